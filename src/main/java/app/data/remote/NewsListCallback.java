/*
 * Completes the home news request from NewsRepositoryImpl.loadHomeNews and passes the whole
 * NewsResponse payload on, without the second unwrapping that the detail callbacks do.
 */
package app.data.remote;

import com.pribenia.box.model.NewsResponse;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsListCallback implements Callback<ApiResponse<NewsResponse>> {

    public final NewsRepositoryImpl repository;
    public final SuccessCallback callback;

    public NewsListCallback(NewsRepositoryImpl newsRepositoryImpl, SuccessCallback callback) {
        this.repository = newsRepositoryImpl;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<NewsResponse>> call, Throwable t) {
        callback.onError(t.toString());

    }

    @Override
    public void onResponse(Call<ApiResponse<NewsResponse>> call, Response<ApiResponse<NewsResponse>> response) {
        // Acceptance rests on isNewsValid alone, with no check on the payload itself, so whatever
        // getTrailerBox returns is delivered as is.
        if (NewsRepositoryImpl.isNewsValid(repository, response)) {
            callback.onSuccess(response.body().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
