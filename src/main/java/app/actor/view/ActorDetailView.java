/*
 * Screen contract for actor details: loading state, favorite flag, and display of a loaded
 * ActorDetail.
 */
package app.actor.view;

import com.pribenia.box.model.ActorDetail;

import app.callbacks.MessageListener;

public interface ActorDetailView extends MessageListener {
    void setLoading(boolean loading);

    void setFavorite(boolean isFavorite);
    void showActorDetail(ActorDetail actor);
}
