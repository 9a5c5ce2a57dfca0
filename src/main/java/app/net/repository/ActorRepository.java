/*
 * Asynchronous actor loading where results or failures arrive through SuccessCallback instead of
 * return values; detail is looked up by id string.
 */
package app.net.repository;

import com.pribenia.box.model.Actor;
import com.pribenia.box.model.ActorDetail;

import java.util.List;

import app.net.callback.SuccessCallback;

public interface ActorRepository {
    void loadPopularActors(SuccessCallback<List<Actor>> callback);
    void loadActorDetail(String id, SuccessCallback<ActorDetail> callback);
    void loadActors(SuccessCallback<List<Actor>> callback);
}
