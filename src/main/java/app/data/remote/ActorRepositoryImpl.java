package app.data.remote;

import com.pribenia.box.model.Actor;
import com.pribenia.box.model.ActorDetail;

import java.util.List;

import app.net.api.ActorApi;
import app.trailer.api.base.BaseRepository;
import app.net.callback.SuccessCallback;
import app.net.repository.ActorRepository;
import retrofit2.Response;

public class ActorRepositoryImpl extends BaseRepository<ActorApi> implements ActorRepository {

    /**
     * Last requested page: loadPopularActors resets it to 1, each loadActors call adds one and a
     * failed later page takes it off again.
     */
    public int page;

    public ActorRepositoryImpl(Class<ActorApi> classApi) {
        super(classApi);
    }

    @Override
    public void loadPopularActors(SuccessCallback<List<Actor>> callback) {
        // A null callback returns early, so no request is sent.
        if (isNull(callback)) return;
        // Resets paging, so the next loadActors asks for page 2.
        page = 1;
        // The token argument is built from the unsigned call for the same page number.
        service.getPopularActorsWithToken(page, signedUrl(service.getPopularActors(page)))
                .enqueue(new ActorFirstPageCallback(this, callback));
    }

    @Override
    public void loadActorDetail(String actorId, SuccessCallback<ActorDetail> callback) {
        if (isNull(callback)) return;
        service.getActorDetailsWithToken(actorId, signedUrl(service.getActorDetails(actorId)))
                .enqueue(new ActorDetailCallback(this, callback));
    }

    @Override
    public void loadActors(SuccessCallback<List<Actor>> callback) {
        if (isNull(callback)) return;
        // The page advances before the request finishes; if page 3 fails, ActorNextPageCallback
        // steps it back, so the next call asks for page 3 again.
        page += 1;
        service.getPopularActorsWithToken(page, signedUrl(service.getPopularActors(page)))
                .enqueue(new ActorNextPageCallback(this, callback));
    }

    public static boolean isFirstPageValid(ActorRepositoryImpl repository, Response response) {
        return repository.isSuccess(response);
    }

    public static boolean isNextPageValid(ActorRepositoryImpl repository, Response response) {
        return repository.isSuccess(response);
    }

    public static boolean isDetailValid(ActorRepositoryImpl repository, Response response) {
        return repository.isSuccess(response);
    }

    public static ActorRepositoryImpl create() {
        return new ActorRepositoryImpl(ActorApi.class);
    }
}
