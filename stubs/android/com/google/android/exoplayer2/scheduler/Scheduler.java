package com.google.android.exoplayer2.scheduler;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Schedules a restart of the download service. */
public interface Scheduler {
    boolean schedule(String servicePackage, String serviceAction);

    boolean cancel();
}
