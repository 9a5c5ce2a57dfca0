package app.home.review;

import app.base.callback.OnIndexSelectedListener;

public class NextPageListener implements OnIndexSelectedListener {

    private final ReviewsFragment fragment;

    public NextPageListener (ReviewsFragment fragment) {

        this.fragment = fragment;
    }

    /**
     * Requests the page after the one the adapter reports. For example, count 2 loads page 3.
     */
    @Override
    public void onIndexSelected(int count) {
        ReviewsFragment.getRepository(fragment).loadNews(count + 1, ReviewsFragment.getLoadCallback(fragment));
    }
}
