/*
 * Handles the register reply for DeviceRepository. A reply that passes the repository's isSuccess
 * check stores a condition flag and the session token in SecurePrefs, then passes the token and
 * the remove-app value to the caller. A network failure and a rejected reply end in the same
 * onError message, so the caller cannot tell them apart.
 */
package app.data.remote;

import app.model.parcelable.UserSession;
import app.mvp.presenter.prefs.SecurePrefs;
import app.net.callback.PairCallback;
import app.net.response.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenCallback implements Callback<ApiResponse<UserSession>> {

    public final DeviceRepository device;
    public final PairCallback callback;

    public TokenCallback(DeviceRepository device, PairCallback callback) {
        this.device = device;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<UserSession>> call, Throwable error) {
        this.callback.onError("On Null Data");
    }

    @Override
    public void onResponse(Call<ApiResponse<UserSession>> call, Response<ApiResponse<UserSession>> response) {
        if (this.device.isSuccess(response)) {
            SecurePrefs.put("appdev.android.condition", response.body().isUrlTrailerEmpty());
            this.callback.onSuccess(response.body().getTrailerBox().getUuidToken(), response.body().getRemoveApp());
            // The token is written only after onSuccess returns, so any request started inside
            // onSuccess goes out before this write. Later requests pick it up through ApiClient's
            // header interceptor.
            SecurePrefs.put("appdev.system.token", response.body().getTrailerBox().getUuidToken());
            return;
        }
        this.callback.onError("On Null Data");
    }
}
