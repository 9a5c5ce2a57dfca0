/*
 * Drives the actor detail screen. loadActor requests the detail through the repository, and
 * ActorDetailCallback stores it in actorDetail and fills actorView. isSaved and toggleFavorite
 * read actorDetail's actor and add it to or remove it from the shared FavoritesStore by personId.
 * A failed load shows a dialog whose result either retries through loadActor or dismisses the
 * view. All of these members share the public fields actorId and actorDetail, so loadActor must
 * succeed before favorites can change.
 */
package app.home.review;

import com.pribenia.box.broadcast.FavoritesBroadcastReceiver;
import com.pribenia.box.dialog.MessageDialogPopupFragment;
import com.pribenia.box.model.Actor;
import com.pribenia.box.model.ActorDetail;
import com.pribenia.movie.reviews.R;

import app.actor.view.ActorDetailView;
import app.base.ui.BaseDialogFragment;
import app.data.remote.ActorRepositoryImpl;
import app.mvp.presenter.FavoritesStore;
import app.net.callback.SuccessCallback;
import app.net.repository.ActorRepository;
import app.ui.detail.ActorActions;

import io.realm.RealmObject;

public class ActorPresenter extends BasePresenter implements ActorActions {
    public SuccessCallback<ActorDetail> detailCallback = new ActorDetailCallback(this);

    public ActorDetailView actorView;
    public ActorRepository repository;
    public String actorId;
    public ActorDetail actorDetail;
    public FavoritesStore realm = FavoritesStore.getInstance();

    public ActorPresenter(BaseDialogFragment view, ActorDetailView actorView) {
        super(view);
        this.actorView = actorView;
        this.repository = ActorRepositoryImpl.create();
    }

    public final void openErrorDialog() {
        if (isViewDetached()) {
            return;
        }
        // The dialog passes its chosen result code to onRetryResult.
        MessageDialogPopupFragment dialog = MessageDialogPopupFragment
                .newInstance(view.getString(R.string.msg_dialog_fail), false);
        dialog.setListener(this::onRetryResult);
        dialog.show(view.getChildFragmentManager(), null);
    }

    public final boolean isSaved() {
        // The check needs a loaded actor with a non-null personId; only then does it ask the store
        // whether an Actor with that personId exists.
        return actorDetail != null && actorDetail.getActor() != null &&
                actorDetail.getActor().getPersonId() != null &&
                realm.exists("personId", actorDetail.getActor().getPersonId(), Actor.class);
    }

    @Override
    public void toggleFavorite() {
        if (actorDetail != null && actorDetail.getActor() != null) {
            if (isSaved()) {
                // Deletes the first stored Actor whose personId matches the loaded actor.
                realm.delete((RealmObject) realm.query(Actor.class)
                        .equalTo("personId", actorDetail.getActor().getPersonId()).findFirst());
                actorView.showMessage(String.format(view.getString(R.string.remove_actor_success),
                        actorDetail.getActor().getName()));
            } else {
                realm.save(actorDetail.getActor());
                actorView.showMessage(String.format(view.getString(R.string.save_actor_success),
                        actorDetail.getActor().getName()));
            }
            // Sends the actor favorites action after either change. The favorite state is then
            // read back from the store instead of being flipped locally.
            FavoritesBroadcastReceiver.sendAction(view.getContext(), "appdev.br.action.actor");
            actorView.setFavorite(isSaved());
        } else actorView.showMessage(R.string.save_fail);
    }

    @Override
    public void loadActor(String id) {
        // When a detail is already loaded, it is shown again without a request, and actorId is not
        // changed.
        if(actorDetail != null) {
            actorView.showActorDetail(actorDetail);
            return;
        }
        // actorId is set before the request so the callback can stamp it onto the returned actor,
        // and so a retry sends the same id again.
        actorId = id;
        actorView.setLoading(true);
        repository.loadActorDetail(id, detailCallback);
    }

    // result 0 retries the request; any other choice closes the screen
    public final void onRetryResult(int code) {
        if (code == 0) {
            // After a failure actorDetail is still unset, so this call reaches the repository
            // again.
            loadActor(actorId);
        } else view.dismiss();
    }
}
