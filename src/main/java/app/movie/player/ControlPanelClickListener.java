/*
 * Toggles the player's control panel on a tap. A visible panel is hidden at once; otherwise the
 * fragment's scheduled hide is started.
 */
package app.movie.player;

import android.view.View;

import com.pribenia.box.fragment.MoviePlayerFragment;

public class ControlPanelClickListener implements View.OnClickListener{
    public final MoviePlayerFragment fragment;
    public ControlPanelClickListener(MoviePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any pending delayed hide is cancelled first, so an earlier schedule cannot fire on top
        // of this tap's result.
        MoviePlayerFragment.getHandler(fragment).removeCallbacks(MoviePlayerFragment.getHideRunnable(fragment));
        if (fragment.rlControlPanel.getVisibility() == View.VISIBLE) {
            MoviePlayerFragment.setControlsVisibleOf(fragment, false);
        } else {
            MoviePlayerFragment.scheduleHideControlsOf(fragment);
        }
    }
}
