package com.google.android.exoplayer2.scheduler;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Keeps the job it is asked to schedule; the host runs no job. */
public final class PlatformScheduler implements Scheduler {
    public final int jobId;
    public String scheduledAction;

    public PlatformScheduler(android.content.Context context, int jobId) {
        this.jobId = jobId;
    }

    @Override
    public boolean schedule(String servicePackage, String serviceAction) {
        scheduledAction = serviceAction;
        return true;
    }

    @Override
    public boolean cancel() {
        scheduledAction = null;
        return true;
    }
}
