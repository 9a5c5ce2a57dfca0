/*
 * Serves the reviews tab page. getData builds the review list and its adapter when needed,
 * requests a page of news by a fixed query, shows a loading status and returns the adapter.
 * Results come back through ReviewLoadCallback, and later pages are requested by NextPageListener
 * when the adapter reports the list's end. Both helpers reach the tab's private list, adapter,
 * repository and progress view through the static accessors here, so all three share that state.
 * The layout manager is a two-column grid built once.
 */
package app.home.review;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenia.box.adapter.news.NewsElementAdapter;
import com.pribenia.box.dialog.WebViewFragment;
import com.pribenia.box.model.News;
import com.pribenia.movie.reviews.R;

import app.actor.view.ProgressView;
import app.base.callback.OnIndexSelectedListener;
import app.base.callback.ValueCallback;
import app.base.ui.BaseDialogFragment;
import app.data.remote.NewsRepositoryImpl;
import app.net.callback.SuccessCallback;
import app.net.repository.NewsRepository;
import app.ui.detail.TabPage;

import java.util.ArrayList;
import java.util.List;

public class ReviewsTab extends BasePresenter implements TabPage {

    private NewsRepository repository;

    /**
     * Stays null until the first getData call, which is why the callbacks check it.
     */
    private List<News> reviews;
    private RecyclerView.LayoutManager layoutManager;
    private NewsElementAdapter adapter;

    private ProgressView progressView;

    /**
     * Held in final fields so every adapter built by getData gets the same listener and callback
     * instances.
     */
    private final OnIndexSelectedListener nextPageListener = new NextPageListener(this);

    /**
     * Opens the tapped item's URL in a web view dialog on the host view's child fragment manager.
     */
    private final ValueCallback<News> itemClickListener = news -> {
        WebViewFragment fragment = WebViewFragment.newInstance(news.getUrl());
        fragment.show(view.getChildFragmentManager(), null);
    };

    private final SuccessCallback<List<News>> loadCallback = new ReviewLoadCallback(this);

    public ReviewsTab(BaseDialogFragment view, ProgressView progressView) {

        super(view);

        this.progressView = progressView;

        repository = NewsRepositoryImpl.create();
    }

    public static SuccessCallback<List<News>> getLoadCallback(ReviewsTab tab) {
        return tab.loadCallback;
    }

    public static NewsRepository getRepository(ReviewsTab tab) {
        return tab.repository;
    }

    public static List<News> getReviews(ReviewsTab tab) {
        return tab.reviews;
    }

    public static NewsElementAdapter getAdapter(ReviewsTab tab) {
        return tab.adapter;
    }

    public static ProgressView getView(ReviewsTab tab) {
        return tab.progressView;
    }

    public static boolean checkHasReviews(ReviewsTab tab) {
        return tab.hasReviews();
    }

    @Override
    public void destroy() {
    }

    @Override
    public RecyclerView.Adapter getData() {
        // List and adapter are rebuilt whenever the list is null or empty, so a tab whose loads
        // returned nothing gets a fresh adapter on each call, while a filled tab keeps its
        // adapter.
        if (!hasReviews()) {
            reviews = new ArrayList<>();
            adapter = new NewsElementAdapter(view.getContext(), reviews, R.layout.item_landscape_detail);

            adapter.setItemCallback(itemClickListener);

            adapter.setEndListener(nextPageListener);
        }

        // An empty list starts at page 0; otherwise one past the item count, so 20 loaded reviews
        // request page 21.
        int page = reviews.size() == 0 ? 0 : reviews.size() + 1;

        // Every getData call issues a request, even when reviews are already shown, and results
        // are appended to the list.
        repository.loadNewsByQuery("1", page, loadCallback);

        // progress
        progressView.setStatus(R.string.loading_in);

        return adapter;
    }

    private boolean hasReviews() {
        return reviews != null && reviews.size() > 0;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Created on first use and reused, so repeated calls return the same grid.
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(view.getContext(), 2);
        }
        return layoutManager;
    }

    @Override
    public int getTitle() {
        return R.string.tt_reviews;
    }

}
