/*
 * Drives the trailer detail screen. setTrailerAndLoad and loadTrailer request data through the
 * repository, and TrailerDetailCallback stores the result in trailerDetail and fills trailerView.
 * isFavorite and toggleFavorite add or remove the detail's info in the shared FavoritesStore,
 * keyed by trailerId, and playEpisode broadcasts a play request built from the loaded detail. A
 * failed load shows a dialog whose result either reloads the last trailer set through
 * setTrailerAndLoad or dismisses the view.
 */
package app.home.review;

import com.pribenia.box.broadcast.FavoritesBroadcastReceiver;
import com.pribenia.box.broadcast.MovieBroadcastReceiver;
import com.pribenia.box.dialog.MessageDialogPopupFragment;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;
import com.pribenia.box.model.trailer.session.Episode;
import com.pribenia.movie.reviews.R;

import app.actor.view.TrailerDetailView;
import app.base.ui.BaseDialogFragment;
import app.data.remote.TrailerRepositoryImpl;
import app.mvp.presenter.FavoritesStore;
import app.net.callback.SuccessCallback;
import app.net.repository.TrailerRepository;
import app.ui.detail.TrailerActions;

import io.realm.RealmObject;

public class TrailerPresenter extends BasePresenter implements TrailerActions {
    public SuccessCallback<TrailerDetail> detailCallback = new TrailerDetailCallback(this);

    public TrailerDetailView trailerView;
    public TrailerRepository repository;
    /**
     * This field is set only by setTrailerAndLoad, and onRetryResult reloads it.
     */
    public Trailer trailer;
    public FavoritesStore realm;
    public TrailerDetail trailerDetail;

    public TrailerPresenter(BaseDialogFragment view, TrailerDetailView trailerView) {
        super(view);
        this.trailerView = trailerView;
        this.repository = TrailerRepositoryImpl.create();
        this.realm = FavoritesStore.getInstance();
    }

    public final void openErrorDialog() {
        // The dialog is shown without a detachment check, so callers check first, as
        // TrailerDetailCallback does.
        MessageDialogPopupFragment dialog = MessageDialogPopupFragment
                .newInstance(view.getString(R.string.msg_dialog_fail), false);
        dialog.setListener(this::onRetryResult);
        dialog.show(view.getChildFragmentManager(), null);
    }

    public final boolean isFavorite() {
        // The check needs loaded info with a non-null trailerId; only then does it ask the store
        // whether a Trailer with that id exists.
        return trailerDetail != null && trailerDetail.getInfo() != null &&
                trailerDetail.getInfo().getTrailerId() != null &&
                realm.exists("trailerId", trailerDetail.getInfo().getTrailerId(), Trailer.class);
    }

    @Override
    public void toggleFavorite() {
        if (trailerDetail != null && trailerDetail.getInfo() != null) {
            if (isFavorite()) {
                // Deletes the first stored Trailer whose trailerId matches, then reports the
                // removal using the trailer's title in the shared remove message.
                realm.delete((RealmObject) realm.query(Trailer.class)
                        .equalTo("trailerId", trailerDetail.getInfo().getTrailerId()).findFirst());
                trailerView.showMessage(String.format(view.getString(R.string.remove_actor_success),
                        trailerDetail.getInfo().getTitle()));
            } else {
                // Saves the detail's info object, which isFavorite later finds by its trailerId.
                realm.save(trailerDetail.getInfo());
                trailerView.showMessage(String.format(view.getString(R.string.save_actor_success),
                        trailerDetail.getInfo().getTitle()));
            }
            // Sends the trailer favorites action after either change. The favorite state is then
            // read back from the store instead of being flipped locally.
            FavoritesBroadcastReceiver.sendAction(view.getContext(), "appdev.br.action.trailer");
            trailerView.setFavorite(isFavorite());
        } else trailerView.showMessage(R.string.save_fail);
    }

    @Override
    public void loadTrailer(Trailer item) {
        trailerView.setLoading(true);
        // Unlike setTrailerAndLoad, this uses loadTrailerInfo and leaves the trailer field
        // unchanged, so a later retry reloads whatever trailer was last set.
        repository.loadTrailerInfo(item, detailCallback);
    }

    @Override
    public void playEpisode(Episode item) {
        // trailerDetail must already be loaded, since it builds the play request. The broadcast is
        // sent before the dismissal is skipped when the activity is gone.
        MovieBroadcastReceiver.sendPlayMovie(view.getContext(), trailerDetail.withPlayer(item));
        if (view.isActivityMissing()) return;
        view.dismiss();
    }

    // result 0 retries the request; any other choice closes the screen
    public final void onRetryResult(int code) {
        if (code == 0) {
            setTrailerAndLoad(trailer);
        } else {
            // When the activity is gone, dismissal is skipped.
            if (view.isActivityMissing()) return;
            view.dismiss();
        }
    }

    @Override
    public void setTrailerAndLoad(Trailer item) {
        // The trailer is stored before the request so onRetryResult can repeat it.
        trailer = item;
        trailerView.setLoading(true);
        repository.loadTrailerDetail(item, detailCallback);
    }
}
