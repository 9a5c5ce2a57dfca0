/*
 * Adapts a Retrofit response whose payload type is String to the app's SuccessCallback, reporting
 * either success or an error once for each call.
 */
package app.data.remote;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the response message string, not the boxed payload; acceptance rests on
 * isSuccess.
 */
public class TrailerIdCallback implements Callback<ApiResponse<String>> {

    public final TrailerRepositoryImpl repository;
    public final SuccessCallback callback;

    public TrailerIdCallback(TrailerRepositoryImpl repository, SuccessCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
        // A transport failure reports the throwable's text.
        callback.onError(t.toString());

    }

    @Override
    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
        if (repository.isSuccess(response)) {
            // A caller wiring this callback therefore needs a SuccessCallback that expects a
            // String.
            callback.onSuccess(response.body().getMessage());
        } else {
            callback.onError("On Null Data");
        }
    }
}
