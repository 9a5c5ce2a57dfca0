/*
 * Receives review pages for a ReviewsTab: appends them to the tab's list, refreshes the adapter
 * and clears the status text, or picks an error status on failure.
 */
package app.home.review;

import com.pribenia.box.model.News;
import com.pribenia.movie.reviews.R;

import app.net.callback.SuccessCallback;

import java.util.List;

public class ReviewLoadCallback implements SuccessCallback<List<News>> {

    private final ReviewsTab tab;

    public ReviewLoadCallback (ReviewsTab tab) {

        this.tab = tab;
    }

    @Override
    public void onSuccess(List<News> response) {
        // The list exists only after getData has run, so a response arriving before that is
        // dropped.
        if (ReviewsTab.getReviews(tab) == null) return;

        ReviewsTab.getReviews(tab).addAll(response);

        ReviewsTab.getAdapter(tab).notifyDataSetChanged();

        ReviewsTab.getView(tab).setStatus(R.string.empty);
    }

    @Override
    public void onError(String output) {
        // A failure only shows no_data when the tab has nothing to show; otherwise the existing
        // reviews stay with an empty status.
        int message = ReviewsTab.checkHasReviews(tab) ? R.string.empty : R.string.no_data;
        ReviewsTab.getView(tab).setStatus(message);
    }
}
