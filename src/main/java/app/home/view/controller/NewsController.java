/*
 * Loads the home news feed and shows it. load reuses the adapter and response cached by an earlier
 * success, or shows the empty state and asks the repository. NewsResponseCallback writes the
 * public response, adapter and view fields and uses host and detailOpener, so the controller and
 * callback share that state.
 */
package app.home.view.controller;

import com.pribenia.box.adapter.news.NewsAdapter;
import com.pribenia.box.dialog.NewsDetailDialogFragment;
import com.pribenia.box.model.NewsResponse;

import app.base.callback.OnIndexChangedListener;
import app.base.ui.BaseFragment;
import app.data.remote.NewsRepositoryImpl;
import app.home.view.NewsView;
import app.net.callback.SuccessCallback;
import app.net.repository.NewsRepository;

/**
 * News page content
 */
public class NewsController extends BaseController implements NewsView {

    private NewsRepository repository; /* data source */
    public NewsResponse response; /* main data subject */
    public NewsAdapter adapter;

    // NEWS DETAILS DIALOG TRIGGER
    public final OnIndexChangedListener detailOpener = index -> {
        // start news detail dialog
        NewsDetailDialogFragment fragment = NewsDetailDialogFragment.newInstance("" + index);
        // The detail dialog receives the index as text, so index 3 becomes "3".
        fragment.show(host.getChildFragmentManager(), null);
    };

    public app.news.view.NewsView view;

    private final SuccessCallback<NewsResponse> responseCallback = new NewsResponseCallback(this);

    public NewsController(BaseFragment fragment, app.news.view.NewsView view) {

        super(fragment);

        // page view container
        this.view = view;

        // repository
        repository = NewsRepositoryImpl.create();
    }

    @Override
    public void load() {

        // Both must be set, and only a successful response sets them; until then every load call
        // shows the empty state and sends a new request.
        if (adapter != null && response != null) {

            // just display adapter
            view.setAdapter(adapter);

        } else {
            // show empty progress
            view.showEmpty();

            // load data
            repository.loadHomeNews(responseCallback);
        }
    }
}
