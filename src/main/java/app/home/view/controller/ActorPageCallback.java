/*
 * Appends a further page of actors to an ActorsController's list and refreshes its adapter, hiding
 * the page indicator whether the request succeeds or fails.
 */
package app.home.view.controller;

import android.view.View;

import com.pribenia.box.model.Actor;

import app.net.callback.SuccessCallback;

import java.util.List;

public class ActorPageCallback implements SuccessCallback<List<Actor>> {

    private final ActorsController controller;

    public ActorPageCallback(ActorsController controller) {

        this.controller = controller;
    }

    @Override
    public void onSuccess(List<Actor> actors) {
        // loading hidden
        ActorsController.getView(controller).showPage(View.GONE);

        // The indicator is hidden before this check so it never stays visible; pages arriving
        // after the host fragment went inactive are dropped unappended.
        if (controller.isHostInactive()) return;
        ActorsController.getActors(controller).addAll(actors);

        // update adapter
        ActorsController.getActorAdapter(controller).notifyDataSetChanged();
    }

    @Override
    public void onError(String output) {
        // hides the page loading indicator
        ActorsController.getView(controller).showPage(View.GONE);
    }
}
