package app.net.repository;

import com.pribenia.box.model.News;
import com.pribenia.box.model.NewsResponse;

import java.util.List;

import app.net.callback.SuccessCallback;

/**
 * Home news arrive as one NewsResponse; paged and query loads give News lists.
 */
public interface NewsRepository {
    void loadHomeNews(SuccessCallback<NewsResponse> sCallback);

    void loadNews(int page, SuccessCallback<List<News>> sCallback);

    void loadNewsByQuery(String query, int page, SuccessCallback<List<News>> sCallback);
}
