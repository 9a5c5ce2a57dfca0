/*
 * Shows trailers saved in the favorites store. Trailers are copied out of the store into a plain
 * list that backs the adapter; refresh clears and refills that same list, then notifies the
 * adapter. The loading state follows whether the list is empty, both when the adapter is handed
 * out and after each refresh. Tapping a trailer sends it through the movie broadcast receiver.
 */
package app.home.view.controller;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenia.box.adapter.trailer.TrailerAdapter;
import com.pribenia.box.broadcast.MovieBroadcastReceiver;
import com.pribenia.box.model.trailer.Trailer;

import app.base.ui.BaseDialogFragment;
import app.home.review.BasePresenter;
import app.home.view.SavedTrailersView;
import app.mvp.presenter.FavoritesStore;
import app.news.view.LoadView;

import java.util.ArrayList;
import java.util.List;

public class SavedTrailersController extends BasePresenter implements SavedTrailersView {

    private LoadView pageView;

    private FavoritesStore realm;

    private TrailerAdapter adapter;

    private List<Trailer> trailers;

    public SavedTrailersController(BaseDialogFragment dialog, LoadView pageView) {
        super(dialog);

        this.pageView = pageView;

        realm = FavoritesStore.getInstance();

        // The adapter keeps this list instance, so refresh must clear and refill it rather than
        // assign a new list.
        trailers = new ArrayList<>(loadTrailers());

        adapter = new TrailerAdapter(dialog.getContext(), trailers);
        adapter.setTrailerCallback(this::openTrailer);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        pageView.setLoading(!hasTrailers());
        return adapter;
    }

    @Override
    public void refresh(){
        // clears the list
        trailers.clear();

        // get trailers from database
        trailers.addAll(loadTrailers());

        // notify data changed
        adapter.notifyDataSetChanged();

        // An empty store leaves the loading state on.
        pageView.setLoading(trailers.size() == 0);
    }


    /**
     * Does nothing when the view has no context.
     */
    private void openTrailer(Trailer trailer) {

        // ignore if activity does not exist
        if (view.getContext() == null) return;

        // start video
        MovieBroadcastReceiver.sendDetail(view.getContext(), trailer);
    }

    public boolean hasTrailers(){
        return trailers != null && trailers.size() > 0;
    }

    public List<Trailer> loadTrailers(){
        // Rows whose trailerId is the text "null" are excluded, and copyFromRealm returns copies
        // detached from the store.
        List<Trailer> copy = realm.getRealm().copyFromRealm(realm.where(Trailer.class).notEqualTo("trailerId", "null").findAll());

        // Falls back to an empty list so callers can always add or iterate.
        if (copy == null) {
            copy = new ArrayList<>();
        }

        return copy;
    }
}
