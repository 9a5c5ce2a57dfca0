/*
 * Handles the result of a trailer request for a TrailerPresenter. On success it stores the detail
 * and updates the trailer view; a null result or an error opens the presenter's retry dialog. Both
 * paths first drop responses that arrive after the activity is gone.
 */
package app.home.review;

import com.pribenia.box.model.trailer.TrailerDetail;

import app.net.callback.SuccessCallback;

public class TrailerDetailCallback implements SuccessCallback<TrailerDetail> {
    public final TrailerPresenter presenter;

    public TrailerDetailCallback(TrailerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TrailerDetail item) {
        if (presenter.isViewDetached()) {
            return;
        }
        if (item == null) {
            presenter.openErrorDialog();
        } else {
            // Assigned before setFavorite, because isFavorite reads presenter.trailerDetail.
            presenter.trailerDetail = item;
            presenter.trailerView.showTrailerDetail(item);
            presenter.trailerView.setFavorite(presenter.isFavorite());
            presenter.trailerView.setLoading(false);
        }
    }

    @Override
    public void onError(String error) {
        // TrailerPresenter.openErrorDialog does no detachment check of its own, so the check
        // happens here before the dialog is shown.
        if (presenter.isViewDetached()) {
            return;
        }
        presenter.openErrorDialog();
    }
}
