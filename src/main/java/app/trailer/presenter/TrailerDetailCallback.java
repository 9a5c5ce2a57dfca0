/*
 * Result callback for showing trailer details behind an ad: loaded or dismissed data goes to the
 * view, an error falls back to the detail captured at construction, and a warning writes 0 to an
 * integer preference in SecurePrefs.
 */
package app.trailer.presenter;

import com.pribenia.box.model.trailer.TrailerDetail;

import app.mvp.presenter.prefs.SecurePrefs;
import app.ads.callback.ResultListener;

public class TrailerDetailCallback implements ResultListener<TrailerDetail> {

    private final TrailerDetailPresenter presenter;

    private final TrailerDetail detail;

    public TrailerDetailCallback(TrailerDetailPresenter presenter, TrailerDetail detail) {
        this.presenter = presenter;
        this.detail = detail;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onLoaded(TrailerDetail data) {
        presenter.view.showTrailerDetail(data);
    }

    @Override
    public void onError(String error) {
        // The fallback keeps the detail screen showing even when the ad step fails.
        presenter.view.showTrailerDetail(detail);
    }

    @Override
    public void onWarning(String error) {
        SecurePrefs.putInt("exampleuser.android.played", 0);
    }

    @Override
    public void onDismissed(TrailerDetail data) {
        presenter.view.showTrailerDetail(data);
    }
}
