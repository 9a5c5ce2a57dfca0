/*
 * One progress tick: the fragment updates its progress display, then the update runnable is queued
 * again 20 ms later. The loop ends only when that runnable is removed from the handler, as
 * PlayerListener and SeekBarListener do.
 */
package app.movie.player;

import com.pribenia.box.fragment.MoviePlayerFragment;

public class ProgressRunnable implements Runnable{
    public final MoviePlayerFragment fragment;
    public ProgressRunnable(MoviePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.logger.debug("Sub running");
        MoviePlayerFragment.updateProgressOf(fragment);
        // Re-schedules itself while playback is tracked
        MoviePlayerFragment.getHandler(fragment).postDelayed(MoviePlayerFragment.getUpdateRunnable(fragment), 20L);
    }
}
