/*
 * Retrofit declarations for actor endpoints: a paged popular list and a detail lookup by
 * person_id, each wrapped in ApiResponse. Each WithToken variant calls the same path with an added
 * token query parameter.
 */
package app.net.api;

import com.pribenia.box.model.Actor;
import com.pribenia.box.model.ActorDetail;

import java.util.List;

import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActorApi {
    @GET("/api/actors/popular")
    Call<ApiResponse<List<Actor>>> getPopularActors(@Query("page") int page);

    @GET("/api/actors/details")
    Call<ApiResponse<ActorDetail>> getActorDetails(@Query("person_id") String id);

    @GET("/api/actors/details")
    Call<ApiResponse<ActorDetail>> getActorDetailsWithToken(@Query("person_id") String id,@Query("token") String token);

    @GET("/api/actors/popular")
    Call<ApiResponse<List<Actor>>> getPopularActorsWithToken(@Query("page") int page,@Query("token") String token);
}
