/*
 * Contract for loading an actor's detail and toggling the actor as a favorite.
 */
package app.ui.detail;

public interface ActorActions {
    void loadActor(String actorId);

    void toggleFavorite();
}
