/*
 * Retrofit form-encoded POST that registers a user from arbitrary form fields, answering with a
 * UserSession inside ApiResponse.
 */
package app.net.api;

import app.model.parcelable.UserSession;

import java.util.Map;

import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterApi {
    @FormUrlEncoded
    @POST("/api/register")
    Call<ApiResponse<UserSession>> register(@FieldMap Map<String, String> options);
}
