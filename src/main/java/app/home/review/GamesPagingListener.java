/*
 * Used as GamesTab's adapter end listener, it requests a further news page into the tab's shared
 * callback.
 */
package app.home.review;

import app.base.callback.OnIndexSelectedListener;

public class GamesPagingListener implements OnIndexSelectedListener {
    public final GamesTab tab;

    public GamesPagingListener(GamesTab tab) {
        this.tab = tab;
    }

    @Override
    public void onIndexSelected(int nextPage) {
        // Requests the index plus one; for example, index 2 requests page 3. Results append to the
        // same list through newsCallback.
        tab.repository.loadNews(nextPage + 1, tab.newsCallback);
    }
}
