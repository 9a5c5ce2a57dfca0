/*
 * Reacts to index codes from the settings flow. Only on code 200 does it reread the fragment's
 * seek step from preferences under "time_seek", using 10000 when nothing is stored.
 */
package app.movie.player;

import com.pribenia.box.fragment.MoviePlayerFragment;

import app.base.callback.OnIndexChangedListener;
import app.mvp.presenter.prefs.SecurePrefs;

public class SeekTimeListener implements OnIndexChangedListener {

    public final MoviePlayerFragment fragment;
    public SeekTimeListener(MoviePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexChanged(int index) {
        // Only code 200 reloads the seek step from preferences
        if (index != 200) {
            return;
        }
        MoviePlayerFragment.setSeekStep(fragment, SecurePrefs.getInt("time_seek", 10000));

    }
}
