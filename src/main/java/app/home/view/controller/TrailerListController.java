package app.home.view.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenia.box.Application;
import com.pribenia.box.adapter.trailer.TrailerAdapter;
import com.pribenia.box.broadcast.MovieBroadcastReceiver;
import com.pribenia.box.model.trailer.Trailer;

import app.analytics.TimeUtils;
import app.base.callback.OnIndexSelectedListener;
import app.base.callback.ValueCallback;
import app.base.ui.BaseFragment;
import app.data.remote.TrailerRepositoryImpl;
import app.home.view.TrailerListView;
import app.net.callback.SuccessCallback;
import app.net.repository.TrailerRepository;
import app.news.view.ItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Trailer list page that acts as its own click and load-more listener. The callback classes reach
 * its private state through the static accessors.
 */
public class TrailerListController extends BaseController implements TrailerListView, ValueCallback<Trailer>, OnIndexSelectedListener {

    // initialize trailer list adapter
    private TrailerAdapter adapter;

    // page view
    private ItemView view;

    // repository
    private TrailerRepository repository;

    // trailer playlist
    private List<Trailer> trailers;

    // pagination argument
    private int page;

    // callbacks
    private final SuccessCallback<List<Trailer>> refreshCallback = new TrailerRefreshCallback(this);

    private final SuccessCallback<List<Trailer>> loadMoreCallback = new TrailerLoadMoreCallback(this);

    public TrailerListController(BaseFragment fragment, ItemView view) {

        // initialize base controller
        super(fragment);

        this.view = view;

        // repository
        repository = TrailerRepositoryImpl.create();

        // create list
        trailers = new ArrayList<>();

        // create adapter
        adapter = new TrailerAdapter(fragment.getContext(), trailers);

        // set item click listener
        adapter.setTrailerCallback(this);

        adapter.setEndListener(this);
    }

    /**
     * Update view content
     */
    private void getData() {

        view.onRetry();

        // Reset before the request, so the refresh callback's increment starts from zero.
        page = 0;

        repository.loadTrailers(page, refreshCallback);
    }


    /**
     * Launches a trailer
     *
     * @param trailer trailer for play
     */
    private void openTrailer(Trailer trailer) {

        // ignore if the page is inactive or not visible
        if (host.isInactive() || !host.isVisible()) return;

        // A detached host has no context to send the broadcast with.
        if (host.getContext() == null) return;

        // start video
        MovieBroadcastReceiver.sendDetail(host.getContext(), trailer);
    }

    /**
     * Only an empty list triggers a reload, so returning to the page keeps the existing trailers.
     */
    @Override
    public void refresh() {
        // ignore if data is already loaded
        if (trailers != null && trailers.size() > 0) return;

        // load data
        getData();
    }

    /**
     * Adds an advertising trailer to the list
     */
    private void insertAdTrailer(List<Trailer> response) {

        Trailer adTrailer = new Trailer(Application.getInstance().pickNativeAd());

        if (!adTrailer.hasAds()) return;

        // Index bounds span the items just appended. For example, 40 trailers after adding 20
        // passes 20 and 39. An exception from the insert reaches the calling callback.
        trailers.add(TimeUtils.randomInRange(trailers.size() - response.size(), trailers.size() - 1), adTrailer);
    }

    /**
     * Returns an adapter for display in RecyclerView
     *
     * @return Adapter
     */
    @Override
    public RecyclerView.Adapter getAdapter() {

        view.setLoading(trailers == null || trailers.size() == 0);

        return adapter;
    }

    /**
     * Loads the next page when the user scrolls down to the end of the list
     */
    private void loadNextPage() {

        // show next page progress
        view.showPage(View.VISIBLE);

        // load next page
        repository.loadTrailers(page, loadMoreCallback);
    }

    /**
     * The selected index is not used. The next request sends page, which is the count of real
     * trailers received so far.
     */
    @Override
    public void onIndexSelected(int index) {
        loadNextPage();
    }

    @Override
    public void onValue(Trailer item) {
        openTrailer(item);
    }


    public static List getTrailers(TrailerListController controller) {
        return controller.trailers;
    }
    public static int getPage(TrailerListController controller) {
        return controller.page;
    }
    public static TrailerAdapter getTrailerAdapter(TrailerListController controller) {
        return controller.adapter;
    }
    public static ItemView getView(TrailerListController controller) {
        return controller.view;
    }
    /**
     * Returns the value just stored.
     */
    public static int setPage(TrailerListController controller, int page) {
        controller.page = page;

        return controller.page;
    }
    /**
     * Inserts only the ad trailer. Callers append the response items themselves beforehand.
     */
    public static void insertAdTrailer(TrailerListController controller, List response) {
        controller.insertAdTrailer(response);
    }
}
