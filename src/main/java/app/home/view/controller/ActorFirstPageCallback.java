/*
 * Fills an ActorsController's empty actor list with the first page of popular actors, refreshes
 * the adapter and leaves the loading state on only when nothing arrived.
 */
package app.home.view.controller;

import com.pribenia.box.model.Actor;

import app.net.callback.SuccessCallback;

import java.util.List;

public class ActorFirstPageCallback implements SuccessCallback<List<Actor>> {

    private final ActorsController controller;

    public ActorFirstPageCallback(ActorsController controller) {

        this.controller = controller;
    }

    @Override
    public void onSuccess(List<Actor> response) {
        ActorsController.getActors(controller).addAll(response);
        ActorsController.getActorAdapter(controller).notifyDataSetChanged();

        // An empty first page keeps the loading state shown, matching what onError does.
        ActorsController.getView(controller).setLoading(response.size() == 0);
    }

    @Override
    public void onError(String output) {
        ActorsController.getView(controller).setLoading(true);
    }
}
