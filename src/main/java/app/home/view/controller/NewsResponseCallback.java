/*
 * Handles the home news result: caches the response on the controller, builds a NewsAdapter over
 * it, sends item taps to a web view and "see more" taps to the controller's detail opener, then
 * hands the adapter to the view. Later load calls reuse what it cached.
 */
package app.home.view.controller;

import com.pribenia.box.Application;
import com.pribenia.box.adapter.news.NewsAdapter;
import com.pribenia.box.dialog.WebViewFragment;
import com.pribenia.box.model.NewsResponse;

import app.net.callback.SuccessCallback;

public class NewsResponseCallback implements SuccessCallback<NewsResponse> {

    private final NewsController controller;

    public NewsResponseCallback(NewsController controller) {

        this.controller = controller;
    }

    @Override
    public void onSuccess(NewsResponse response) {
        // saving state
        controller.response = response;

        // create adapter
        controller.adapter = new NewsAdapter(Application.getInstance(), response);

        // set click listeners
        controller.adapter.setNewsCallback(item -> {
            // Each tapped item opens its URL in a web view dialog on the host's child fragment
            // manager.
            WebViewFragment.newInstance(item.getUrl()).show(controller.host.getChildFragmentManager(), null);
        });

        controller.adapter.setSeeMoreListener(controller.detailOpener);

        // set view adapter
        controller.view.setAdapter(controller.adapter);
    }

    /**
     * Failure changes nothing, so the empty state stays and the next load retries the request.
     */
    @Override
    public void onError(String output) {
        // can't get data
    }
}
