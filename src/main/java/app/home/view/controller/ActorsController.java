package app.home.view.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenia.box.adapter.actor.ActorAdapter;
import com.pribenia.box.dialog.ActorDetailDialogFragment;
import com.pribenia.box.model.Actor;

import app.base.callback.ValueCallback;
import app.base.ui.BaseFragment;
import app.data.remote.ActorRepositoryImpl;
import app.home.view.ActorListView;
import app.net.callback.SuccessCallback;
import app.net.repository.ActorRepository;
import app.news.view.PageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Actor slider page content
 */
public class ActorsController extends BaseController implements ActorListView, ValueCallback<Actor> {

    // views
    private ActorAdapter adapter;
    private PageView view;


    // repository
    private ActorRepository repository;

    // actor list
    private List<Actor> actors;

    // next page callback
    private final SuccessCallback<List<Actor>> pageCallback = new ActorPageCallback(this);

    // initialize first page callback
    private final SuccessCallback<List<Actor>> firstPageCallback = new ActorFirstPageCallback(this);

    /**
     * The adapter wraps the same actors list that the callbacks append to, so that list is never
     * reassigned. The load-more count is not passed on, since loadActors takes no page argument.
     */
    public ActorsController(BaseFragment fragment, PageView view) {

        // initialize base controller
        super(fragment);

        // view
        this.view = view;

        // data source
        repository = ActorRepositoryImpl.create();

        // actor list
        actors = new ArrayList<>();

        // initialize adapter
        adapter = new ActorAdapter(fragment.getContext(), actors);

        // set item click listener
        adapter.setOnItemClickListener(this);

        // set load more listener handler
        adapter.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * Update view content
     */
    @Override
    public void getData() {
        // Actors already loaded are kept, so revisiting the page does not repeat the request.
        if (actors != null && actors.size() > 0) {
            return;
        }
        // refresh controller
        view.showEmpty();

        // rebuild list
        repository.loadPopularActors(firstPageCallback);
    }

    /**
     * Returns an adapter for display in RecyclerView
     *
     * @return Adapter
     */
    @Override
    public RecyclerView.Adapter getAdapter() {

        // progress
        view.setLoading(actors.size() == 0);

        return adapter;
    }

    /**
     * Shows actor details (popup window)
     *
     * @param item actor item
     */
    @Override
    public void onValue(Actor item) {

        // Any failure while creating or showing the dialog is dropped, so a tap cannot crash the
        // list.
        try {
            ActorDetailDialogFragment dialog = ActorDetailDialogFragment.newInstance(item.getPersonId());

            dialog.show(host.getChildFragmentManager(), null);
        } catch (Exception e) {
            // nothing
        }
    }

    /**
     * Load more command
     * @param count value passed by the adapter
     */
    private void loadMore(int count) {

        // show next page progress
        view.showPage(View.VISIBLE);

        // load next page
        repository.loadActors(pageCallback);
    }


    /**
     * Accessors for the callback classes. getActors returns the list the adapter displays, so
     * every change to it must be followed by notifyDataSetChanged.
     */
    public static List getActors(ActorsController controller) {
        return controller.actors;
    }
    public static PageView getView(ActorsController controller) {
        return controller.view;
    }
    public static ActorAdapter getActorAdapter(ActorsController controller) {
        return controller.adapter;
    }
}
