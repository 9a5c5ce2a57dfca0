/*
 * Asks the owning tab's repository for the review page after the one the list reports reaching,
 * delivering results to the tab's shared load callback.
 */
package app.home.review;

import app.base.callback.OnIndexSelectedListener;

public class NextPageListener implements OnIndexSelectedListener {

    private final ReviewsTab tab;

    public NextPageListener (ReviewsTab tab) {

        this.tab = tab;
    }

    @Override
    public void onIndexSelected(int count) {
        // The requested page is one past the reported count, so a count of 20 asks for 21.
        ReviewsTab.getRepository(tab).loadNews(count + 1, ReviewsTab.getLoadCallback(tab));
    }
}
