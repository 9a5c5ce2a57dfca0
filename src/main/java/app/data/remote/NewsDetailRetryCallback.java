/*
 * Completes the follow-up news request from NewsRepositoryImpl.loadNews, which reuses the newsType
 * stored by the last loadNewsByQuery. It unwraps the doubly boxed payload the same way as
 * NewsDetailCallback but checks validity through isNewsDetailRetryValid.
 */
package app.data.remote;

import com.pribenia.box.model.NewsDetailResponse;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailRetryCallback implements Callback<ApiResponse<NewsDetailResponse>> {

    public final NewsRepositoryImpl repository;
    public final SuccessCallback callback;

    public NewsDetailRetryCallback(NewsRepositoryImpl newsRepositoryImpl, SuccessCallback callback) {
        this.repository = newsRepositoryImpl;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<NewsDetailResponse>> call, Throwable t) {
        // Failures carry only the throwable's text, and the requested offset is not kept here, so
        // a caller that retries must pass the offset again.
        callback.onError(t.toString());

    }

    @Override
    public void onResponse(Call<ApiResponse<NewsDetailResponse>> call, Response<ApiResponse<NewsDetailResponse>> response) {
        if (NewsRepositoryImpl.isNewsDetailRetryValid(repository, response) &&
                response.body().getTrailerBox() != null &&
                response.body().getTrailerBox().getTrailerBox() != null) {
            callback.onSuccess(response.body().getTrailerBox().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
