/*
 * Builds and sends the news requests: one home feed request and paged, type-filtered list
 * requests. Each request is signed with signedUrl of the matching plain call and enqueued with a
 * callback that reports the result. loadNewsByQuery records the type in newsType and loadNews
 * reuses it, so loadNewsByQuery has to run first for later pages to keep the same filter.
 */
package app.data.remote;

import com.pribenia.box.model.News;
import com.pribenia.box.model.NewsResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.api.NewsApi;
import app.trailer.api.base.BaseRepository;
import app.net.callback.SuccessCallback;
import app.net.repository.NewsRepository;
import retrofit2.Response;

public class NewsRepositoryImpl extends BaseRepository<NewsApi> implements NewsRepository {

    /**
     * Holds the filter from the most recent loadNewsByQuery; loadNews reads it when it builds the
     * following pages.
     */
    public String newsType;

    public NewsRepositoryImpl(Class<NewsApi> classApi) {
        super(classApi);
    }

    @Override
    public void loadHomeNews(SuccessCallback<NewsResponse> callback) {
        if (isNull(callback)) return;
        service.getHomeNewsWithToken(signedUrl(service.getHomeNews())).enqueue(new NewsListCallback(this, callback));
    }

    @Override
    public void loadNewsByQuery(String newsType, int offset, SuccessCallback<List<News>> callback) {
        if (isNull(callback)) return;
        Map<String, String> parameters = new HashMap<>();
        this.newsType = newsType;
        parameters.put("type", newsType);
        // Each page holds 24 items and offset counts items, not pages: offset 48 asks for items 48
        // to 71, which is the third page.
        parameters.put("limit", "24");
        parameters.put("offset", offset + "");
        service.getNewsDetailWithToken(parameters, signedUrl(service.getNewsDetail(parameters))).enqueue(new NewsDetailCallback(this, callback));
    }

    @Override
    public void loadNews(int offset, SuccessCallback<List<News>> callback) {
        if (isNull(callback)) return;
        Map<String, String> parameters = new HashMap<>();
        parameters.put("type", newsType);
        parameters.put("limit", "24");
        parameters.put("offset", offset + "");
        // Uses the same parameters as loadNewsByQuery but takes the stored type, and uses a
        // different callback, so its validity check stays separate.
        service.getNewsDetailWithToken(parameters, signedUrl(service.getNewsDetail(parameters)))
                .enqueue(new NewsDetailRetryCallback(this, callback));
    }

    public static boolean isNewsValid(NewsRepositoryImpl repository, Response response) {
        return repository.isSuccess(response);
    }

    public static boolean isNewsDetailValid(NewsRepositoryImpl repository, Response response) {
        return repository.isSuccess(response);
    }

    public static boolean isNewsDetailRetryValid(NewsRepositoryImpl repository, Response response) {
        return repository.isSuccess(response);
    }

    public static NewsRepositoryImpl create() {
        return new NewsRepositoryImpl(NewsApi.class);
    }
}
