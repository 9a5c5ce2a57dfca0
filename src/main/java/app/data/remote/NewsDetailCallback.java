/*
 * Completes the filtered news request from NewsRepositoryImpl.loadNewsByQuery. The payload is
 * boxed twice, and only the inner value reaches the caller.
 */
package app.data.remote;

import com.pribenia.box.model.NewsDetailResponse;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailCallback implements Callback<ApiResponse<NewsDetailResponse>> {

    public final NewsRepositoryImpl repository;
    public final SuccessCallback callback;

    public NewsDetailCallback(NewsRepositoryImpl newsRepositoryImpl, SuccessCallback callback) {
        this.repository = newsRepositoryImpl;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<NewsDetailResponse>> call, Throwable t) {
        callback.onError(t.toString());

    }

    @Override
    public void onResponse(Call<ApiResponse<NewsDetailResponse>> call, Response<ApiResponse<NewsDetailResponse>> response) {
        // The two null checks guard both unwrapping steps. A valid response whose outer or inner
        // box is null is reported as "On Null Data" instead of being delivered, so onSuccess never
        // receives a null inner value.
        if (NewsRepositoryImpl.isNewsDetailValid(repository, response) &&
                response.body().getTrailerBox() != null &&
                response.body().getTrailerBox().getTrailerBox() != null) {
            callback.onSuccess(response.body().getTrailerBox().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
