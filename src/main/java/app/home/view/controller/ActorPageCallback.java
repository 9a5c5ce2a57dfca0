package app.home.view.controller;

import com.pribenia.box.model.Actor;

import app.net.callback.SuccessCallback;

import java.util.List;

/**
 * Appends a further page of actors to the list the adapter shows.
 */
public class ActorPageCallback implements SuccessCallback<List<Actor>> {

    private final ActorsFragment fragment;

    public ActorPageCallback(ActorsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Actor> actors) {
        // loading hidden
        ActorsFragment.getPresenter(fragment).showPage(8);

        // Results are discarded while the host fragment is inactive. The page progress has already
        // been hidden either way.
        if (fragment.hasItems()) return;
        ActorsFragment.getActors(fragment).addAll(actors);

        // update adapter
        ActorsFragment.getActorAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onError(String output) {
        // hides the page loading indicator
        ActorsFragment.getPresenter(fragment).showPage(8);
    }
}
