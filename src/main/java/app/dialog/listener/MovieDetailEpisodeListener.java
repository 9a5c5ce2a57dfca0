/*
 * Receives an Episode through ValueCallback and passes it to the playEpisode method of the
 * presenter that MovieDetailDialogFragment.getPresenter returns for the stored fragment.
 */
package app.dialog.listener;

import com.pribenia.box.dialog.MovieDetailDialogFragment;
import com.pribenia.box.model.trailer.session.Episode;

import app.base.callback.ValueCallback;

public class MovieDetailEpisodeListener implements ValueCallback<Episode> {

    public final MovieDetailDialogFragment fragment;

    public MovieDetailEpisodeListener(MovieDetailDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The presenter is looked up again on every call rather than kept in a field.
     */
    @Override
    public void onValue(Episode episode) {
        MovieDetailDialogFragment.getPresenter(fragment).playEpisode(episode);
    }
}
