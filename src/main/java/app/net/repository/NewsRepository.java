/*
 * Asynchronous news loading: the home bundle, or lists paged by an offset and optionally filtered
 * by a news type string. Results arrive through callbacks.
 */
package app.net.repository;

import com.pribenia.box.model.News;
import com.pribenia.box.model.NewsResponse;

import java.util.List;

import app.net.callback.SuccessCallback;

public interface NewsRepository {
    void loadHomeNews(SuccessCallback<NewsResponse> callback);

    void loadNews(int offset, SuccessCallback<List<News>> callback);

    void loadNewsByQuery(String newsType, int offset, SuccessCallback<List<News>> callback);
}
