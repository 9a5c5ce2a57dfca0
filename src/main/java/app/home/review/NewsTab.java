/*
 * Presents a paged tab of news items in a three-column grid. getData builds the list and adapter
 * on first use and requests a batch by offset. NewsCallback then appends the results and sets the
 * progress status, while NewsPagingListener loads more whenever the adapter calls its end
 * listener. Tapping an item opens its URL in a WebViewFragment.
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

public class NewsTab extends BasePresenter implements TabPage {
    public OnIndexSelectedListener pagingListener = new NewsPagingListener(this);
    public ValueCallback<News> itemClickListener = news -> WebViewFragment
            .newInstance(news.getUrl())
            .show(view.getChildFragmentManager(), null);
    public SuccessCallback<List<News>> newsCallback = new NewsCallback(this);

    public NewsElementAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Shared with NewsCallback, which appends to it; it stays null until getData runs.
     */
    public List<News> newsList;
    public NewsRepository repository;
    public ProgressView progressView;

    public NewsTab(BaseDialogFragment view, ProgressView progressView) {
        super(view);
        this.progressView = progressView;
        this.repository = NewsRepositoryImpl.create();
    }

    public final boolean hasNews() {
        return newsList != null && newsList.size() > 0;
    }

    @Override
    public int getTitle() {
        return R.string.news;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The manager is created once and reused, so repeated calls return the same three-column
        // grid.
        if (null == layoutManager) layoutManager = new GridLayoutManager(view.getContext(), 3);
        return layoutManager;
    }

    @Override
    public void destroy() {

    }

    @Override
    public RecyclerView.Adapter getData() {
        // newsList is only assigned here, together with the adapter. A missing or empty list
        // rebuilds both, while a non-empty one keeps them and only fetches more.
        if (!hasNews()) {
            this.newsList = new ArrayList<>();
            adapter = new NewsElementAdapter(view.getContext(), newsList, R.layout.item_square_detail);
            adapter.setItemCallback(itemClickListener);
            adapter.setEndListener(pagingListener);
        }
        // The offset is 0 for an empty list and size + 1 otherwise; for example, 20 loaded items
        // request from 21. The query string is fixed for this tab.
        repository.loadNewsByQuery("2", newsList.size() == 0 ? 0 : (newsList.size() + 1), newsCallback);
        // The status is set after the request is issued, and both callback paths overwrite it when
        // the response arrives.
        progressView.setStatus(R.string.loading_in);
        return adapter;
    }
}
