/*
 * Handles the result of an actor detail request for an ActorPresenter. On success it stores the
 * detail in the presenter and updates the actor view. A null result, a null actor or an error
 * opens the presenter's retry dialog.
 */
package app.home.review;

import com.pribenia.box.model.ActorDetail;

import app.net.callback.SuccessCallback;

public class ActorDetailCallback implements SuccessCallback<ActorDetail> {
    public final ActorPresenter presenter;

    public ActorDetailCallback(ActorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        // Does not check detachment here, because openErrorDialog does that check itself.
        presenter.openErrorDialog();
    }

    @Override
    public void onSuccess(ActorDetail item) {
        // A response that arrives after the screen's activity is gone is dropped without touching
        // the view.
        if (presenter.isViewDetached()) {
            return;
        }
        if (item == null || item.getActor() == null) {
            presenter.openErrorDialog();
        } else {
            // The request is made by id, and that id is copied onto the actor's personId, which
            // isSaved and toggleFavorite use as the store key.
            item.getActor().setPersonId(presenter.actorId);
            // Assigned before setFavorite, because isSaved reads presenter.actorDetail.
            presenter.actorDetail = item;
            presenter.actorView.showActorDetail(item);
            presenter.actorView.setFavorite(presenter.isSaved());
            presenter.actorView.setLoading(false);
        }
    }
}
