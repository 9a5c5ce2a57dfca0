package app.home.view.controller;

import com.pribenia.box.model.Actor;

import app.net.callback.SuccessCallback;

import java.util.List;

/**
 * Handles the popular-actors request that fills an empty list.
 */
public class ActorFirstPageCallback implements SuccessCallback<List<Actor>> {

    private final ActorsFragment fragment;

    public ActorFirstPageCallback(ActorsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Actor> response) {
        ActorsFragment.getActors(fragment).addAll(response);
        ActorsFragment.getActorAdapter(fragment).notifyDataSetChanged();

        // Loading stays shown when the first page comes back empty, and also on error.
        ActorsFragment.getPresenter(fragment).setLoading(response.size() == 0);
    }

    @Override
    public void onError(String output) {
        ActorsFragment.getPresenter(fragment).setLoading(true);
    }
}
