package app.home.review;

import com.pribenia.box.model.News;
import com.pribenia.movie.reviews.R;

import app.net.callback.SuccessCallback;

import java.util.List;

public class ReviewLoadCallback implements SuccessCallback<List<News>> {

    private final ReviewsFragment fragment;

    public ReviewLoadCallback (ReviewsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<News> response) {
        // Results that arrive before getData has created the list are dropped.
        if (ReviewsFragment.getReviews(fragment) == null) return;

        ReviewsFragment.getReviews(fragment).addAll(response);

        ReviewsFragment.getAdapter(fragment).notifyDataSetChanged();

        ReviewsFragment.getView(fragment).setCount(R.string.empty);
    }

    @Override
    public void onError(String output) {
        // On failure, reviews already loaded stay visible with an empty status. no_data is shown
        // only when nothing has loaded.
        int message = ReviewsFragment.checkHasReviews(fragment) ? R.string.empty : R.string.no_data;
        ReviewsFragment.getView(fragment).setCount(message);
    }
}
