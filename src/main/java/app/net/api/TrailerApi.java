/*
 * Retrofit declarations for TV-show listing, detail and search, plus reporting broken trailer
 * URLs. Listing, detail and search each take a query map, and each has a WithToken twin that adds
 * a token query parameter. Every response comes wrapped in ApiResponse.
 */
package app.net.api;

import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;

import java.util.List;
import java.util.Map;

import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TrailerApi {

    @GET("/api/tvshow/home")
    Call<ApiResponse<List<Trailer>>> getTvShowHome(@QueryMap Map<String, String> options);

    @GET("/api/tvshow/detail")
    Call<ApiResponse<TrailerDetail>> getTvShowDetail(@QueryMap Map<String, String> options);


    @GET("/api/search/tvshow")
    Call<ApiResponse<List<Trailer>>> searchTvShows(@QueryMap Map<String, String> options);

    /**
     * The report is sent form-encoded, with the token carried as a form field rather than a query
     * parameter.
     */
    @FormUrlEncoded
    @POST("/api/trailer/urlError")
    Call<ApiResponse<String>> postUrlError(@FieldMap Map<String, String> options, @Field("token") String token);

    /**
     * Uses the same path as the report, but as a GET that identifies the trailer only by an id
     * query parameter.
     */
    @GET("/api/trailer/urlError")
    Call<ApiResponse<String>> getUrlError(@Query("id") String trailerId);

    @GET("/api/tvshow/home")
    Call<ApiResponse<List<Trailer>>> getTvShowHomeWithToken(@QueryMap Map<String, String> options,@Query("token") String token);

    @GET("/api/tvshow/detail")
    Call<ApiResponse<TrailerDetail>> getTvShowDetailWithToken(@QueryMap Map<String, String> options,@Query("token") String token);

    @GET("/api/search/tvshow")
    Call<ApiResponse<List<Trailer>>> searchTvShowsWithToken(@QueryMap Map<String, String> options,@Query("token") String token);

}
