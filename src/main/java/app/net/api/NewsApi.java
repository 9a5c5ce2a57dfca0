/*
 * Retrofit declarations for home news and news detail, both wrapped in ApiResponse. Detail takes
 * its filters as a free-form query map, and each WithToken variant calls the same path with an
 * extra token query parameter.
 */
package app.net.api;

import com.pribenia.box.model.NewsDetailResponse;
import com.pribenia.box.model.NewsResponse;

import java.util.Map;

import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NewsApi {
    @GET("/api/news/home")
    Call<ApiResponse<NewsResponse>> getHomeNews();

    @GET("/api/news")
    Call<ApiResponse<NewsDetailResponse>> getNewsDetail(@QueryMap Map<String, String> options);

    @GET("/api/news/home")
    Call<ApiResponse<NewsResponse>> getHomeNewsWithToken(@Query("token") String token);

    @GET("/api/news")
    Call<ApiResponse<NewsDetailResponse>> getNewsDetailWithToken(@QueryMap Map<String, String> options, @Query("token") String token);
}
