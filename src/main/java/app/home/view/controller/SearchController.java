package app.home.view.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenia.box.Application;
import com.pribenia.box.adapter.trailer.TrailerAdapter;
import com.pribenia.box.broadcast.MovieBroadcastReceiver;
import com.pribenia.box.model.trailer.Trailer;

import app.analytics.TimeUtils;
import app.base.ui.BaseFragment;
import app.data.remote.TrailerRepositoryImpl;
import app.home.view.SearchView;
import app.net.callback.SuccessCallback;
import app.net.repository.TrailerRepository;
import app.news.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search page content
 */
public class SearchController extends BaseController implements SearchView {

    // views
    public RefreshView view;
    /**
     * Public so the append and replace callbacks can read adapter, trailers and page at call time.
     * Reassigning these fields redirects later results.
     */
    public TrailerAdapter adapter;

    // repository
    private TrailerRepository repository;

    // next parameter
    public int page;

    // trailer playlist
    public List<Trailer> trailers;

    private final SuccessCallback<List<Trailer>> appendCallback = new TrailerAppendCallback(this);

    private final SuccessCallback<List<Trailer>> replaceCallback = new TrailerReplaceCallback(this);

    public SearchController(BaseFragment fragment, RefreshView view) {

        // initialize base controller
        super(fragment);

        // page view
        this.view = view;

        // data source
        repository = TrailerRepositoryImpl.create();

        // video list
        trailers = new ArrayList<>();
    }

    /**
     * Returns an adapter for display in RecyclerView
     *
     * @return Adapter
     */
    @Override
    public RecyclerView.Adapter getAdapter() {

        // reset adapter
        if (trailers == null || trailers.size() == 0) {
            // resetAdapter also swaps in a new empty list. The other branch builds a new adapter
            // over the existing list.
            resetAdapter();
        } else {
            adapter = new TrailerAdapter(host.getContext(), trailers);
            // set item click listener
            adapter.setTrailerCallback(this::openTrailer);
            // set load more listener handler
            adapter.setEndListener(this::loadMore);
        }

        // progress
        view.setRefreshing(trailers.size() == 0);

        // query
        search("");

        // Every call has also issued an empty-query search. When it returns, page is reset and the
        // list is replaced.
        return adapter;
    }

    private void resetAdapter() {
        // video list
        trailers = new ArrayList<>();
        // initialize adapter
        adapter = new TrailerAdapter(host.getContext(), trailers);
        // set item click listener
        adapter.setTrailerCallback(this::openTrailer);
        // set load more listener handler
        adapter.setEndListener(this::loadMore);
    }



    /**
     * Launches a trailer
     *
     * @param trailer trailer for play
     */
    private void openTrailer(Trailer trailer) {

        // ignore if activity does not exist
        if (host.getContext() == null) return;

        // start video
        MovieBroadcastReceiver.sendDetail(host.getContext(), trailer);
    }

    /**
     * Search trailers by name
     *
     * @param search search query parameter
     */
    @Override
    public void search(String search) {

        // reset page
        page = 0;

        // search video
        repository.searchTrailers(search, replaceCallback);
    }

    /**
     * Adds an advertising trailer to the list
     */
    public void insertAdTrailer(List<Trailer> response) {

        // Built from the app's ads config on each insert.
        Trailer adTrailer = new Trailer(Application.getInstance().pickNativeAd());

        // ignore if ads are not configured
        if (!adTrailer.hasAds()) return;

        try {
            // Places the ad among the trailers just appended. For example, 30 trailers after
            // adding 10 passes bounds 20 and 29. Any failure from the insert is swallowed.
            trailers.add(TimeUtils.randomInRange(trailers.size() - response.size(), trailers.size() - 1), adTrailer);

        } catch (Exception ignored) {
            // nothing
        }
    }

    /**
     * Load more command
     *
     * @param count value passed by the adapter
     */
    private void loadMore(int count) {
        // show next page progress
        view.showPage(View.VISIBLE);

        // load next page
        repository.loadTrailerPage(count + 1, appendCallback);
    }

}
