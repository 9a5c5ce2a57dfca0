/*
 * News list contract: attach a NewsAdapter or show the empty state.
 */
package app.news.view;

import com.pribenia.box.adapter.news.NewsAdapter;

import app.callbacks.Marker;

public interface NewsView extends Marker {
    void setAdapter(NewsAdapter adapter);

    void showEmpty();
}
