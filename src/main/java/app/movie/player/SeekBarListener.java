/*
 * Freezes progress updates and auto-hide while the user drags the seek bar. On release it resumes
 * updates and seeks the player to the dragged position.
 */
package app.movie.player;

import android.widget.SeekBar;

import com.pribenia.box.fragment.MoviePlayerFragment;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener{
    public final MoviePlayerFragment fragment;
    public SeekBarListener(MoviePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Removing the update runnable stops the periodic progress ticks during the drag. Removing
        // the hide runnable keeps the controls from vanishing under the finger.
        MoviePlayerFragment.getHandler(fragment).removeCallbacks(MoviePlayerFragment.getUpdateRunnable(fragment));
        MoviePlayerFragment.getHandler(fragment).removeCallbacks(MoviePlayerFragment.getHideRunnable(fragment));
        MoviePlayerFragment.setControlsVisibleOf(fragment, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Updates restart before the null check, so they resume even with no player. Progress is
        // in milliseconds because onPlayerReady sets the bar's max to the duration; for example,
        // progress 90000 seeks to 1:30.
        MoviePlayerFragment.getHandler(fragment).post(MoviePlayerFragment.getUpdateRunnable(fragment));
        if(MoviePlayerFragment.getPlayer(fragment) == null) return;
        MoviePlayerFragment.getPlayer(fragment).seekTo(seekBar.getProgress());
        MoviePlayerFragment.scheduleHideControlsOf(fragment);
    }
}
