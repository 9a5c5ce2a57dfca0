package app.home.view.controller;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenia.box.adapter.actor.ActorAdapter;
import com.pribenia.box.dialog.ActorDetailDialogFragment;
import com.pribenia.box.model.Actor;

import app.news.view.ToggleView;
import app.base.ui.BaseDialogFragment;
import app.home.review.BasePresenter;
import app.home.view.SavedActorsView;
import app.mvp.presenter.FavoritesStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved actors page content
 */
public class SavedActorsController extends BasePresenter implements SavedActorsView {

    // database access
    private FavoritesStore realm;

    // actors saved in the database
    private List<Actor> actors;

    // content control
    private ToggleView pageView;

    private ActorAdapter adapter;

    /**
     * The loaded actors are copied into a mutable list that the adapter shares. refresh clears and
     * refills this list rather than reassigning it, so the adapter keeps seeing it.
     */
    public SavedActorsController(BaseDialogFragment dialog, ToggleView pageView) {

        // initializing the base dialog window
        super(dialog);

        // pageView
        this.pageView = pageView;

        // database access
        realm = FavoritesStore.getInstance();

        // look in database
        actors = new ArrayList<>(loadActors());

        // initialize adapter
        adapter = new ActorAdapter(dialog.getContext(), actors);

        adapter.setOnItemClickListener(this::showActorDetail);
    }

    /**
     * Shows actor details
     *
     * @param item actor item param
     */
    private void showActorDetail(Actor item) {
        ActorDetailDialogFragment fragment = ActorDetailDialogFragment.newInstance(item.getPersonId());
        fragment.show(view.getChildFragmentManager(), null);
    }

    @Override
    public void refresh() {

        // clears the list
        actors.clear();

        // reading data from a database
        actors.addAll(loadActors());

        // adapter update
        adapter.notifyDataSetChanged();

        // progress
        pageView.setRefreshing(actors.size() == 0);
    }

    public boolean hasActors() {
        return actors != null && actors.size() > 0;
    }

    /**
     * Returns saved actors whose personId is not the string "null". Never returns null.
     */
    public List<Actor> loadActors(){
        // copyFromRealm yields unmanaged objects, so the returned list can be held and changed
        // apart from the Realm instance.
        List<Actor> copy = realm.getRealm().copyFromRealm(realm.where(Actor.class).notEqualTo("personId", "null").findAll());

        if (copy == null) {
            copy = new ArrayList<>();
        }

        return copy;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Progress stays on while no saved actors exist.
        pageView.setRefreshing(!hasActors());
        return adapter;
    }


}
