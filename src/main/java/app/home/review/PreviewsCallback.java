/*
 * Receives news batches for PreviewsTab. It appends each batch to the tab's shared list, refreshes
 * the adapter and sets the progress view status.
 */
package app.home.review;

import com.pribenia.box.model.News;
import com.pribenia.movie.reviews.R;

import app.net.callback.SuccessCallback;

import java.util.List;

public class PreviewsCallback implements SuccessCallback<List<News>> {
    public final PreviewsTab tab;

    public PreviewsCallback(PreviewsTab tab) {
        this.tab = tab;
    }

    @Override
    public void onSuccess(List<News> items) {
        // newsList is still null until getData has run, so there is no list or adapter to fill
        // yet.
        if (tab.newsList == null) {
            return;
        }
        tab.newsList.addAll(items);
        tab.adapter.notifyDataSetChanged();
        tab.progressView.setStatus(R.string.empty);

    }

    @Override
    public void onError(String error) {
        // Items already on screen keep the R.string.empty status; only a tab with no items shows
        // no_data.
        tab.progressView.setStatus(tab.hasNews() ? R.string.empty : R.string.no_data);
    }
}
