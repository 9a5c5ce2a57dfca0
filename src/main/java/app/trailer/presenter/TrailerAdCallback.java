/*
 * Interstitial callback for opening a trailer: when the ad closes or fails, the view shows the
 * trailer captured at construction, not the data argument passed back; other ad events do nothing.
 */
package app.trailer.presenter;

import com.pribenia.box.model.trailer.Trailer;

import app.ads.callback.InterstitialListener;

public class TrailerAdCallback implements InterstitialListener<Trailer> {

    private final TrailerDetailPresenter presenter;

    private final Trailer trailer;

    public TrailerAdCallback(TrailerDetailPresenter presenter, Trailer trailer) {
        this.presenter = presenter;
        this.trailer = trailer;
    }

    @Override
    public void onLoaded(Trailer data) {
    }

    @Override
    public void onDisplayed(Trailer data) {

    }

    @Override
    public void onClicked(Trailer data) {

    }

    @Override
    public void onImpression(Trailer data) {

    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onClosed(Trailer data) {
        presenter.view.showTrailer(trailer);
    }

    @Override
    public void onFailed(String error, Trailer data) {
        // A failed ad still leads to the trailer rather than leaving the screen waiting.
        presenter.view.showTrailer(trailer);
    }
}
