package app.home.view.controller;

import com.pribenia.box.model.trailer.Trailer;

import app.net.callback.SuccessCallback;

import java.util.List;

public class TrailerRefreshCallback implements SuccessCallback<List<Trailer>> {

    private final TrailerListController fragment;

    public TrailerRefreshCallback(TrailerListController fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Trailer> response) {
        // Returns early if the list was never created or the page is null.
        if (TrailerListController.getTrailers(fragment) == null || response == null) return;

        TrailerListController.getTrailers(fragment).clear();

        // page is increased here, not set. getData has already reset it to 0, so after a first
        // page of 20 trailers it becomes 20.
        TrailerListController.setPage(fragment, TrailerListController.getPage(fragment) + response.size());

        TrailerListController.getTrailers(fragment).addAll(response);

        // inserts ad trailer
        TrailerListController.appendTrailers(fragment, response);

        // trailer adapter update
        TrailerListController.getTrailerAdapter(fragment).notifyDataSetChanged();

        TrailerListController.getPresenter(fragment).setLoading(TrailerListController.getTrailers(fragment).size() == 0);
    }

    @Override
    public void onError(String output) {
        // A null list turns loading off. An empty list leaves it on.
        TrailerListController.getPresenter(fragment).setLoading(TrailerListController.getTrailers(fragment) != null && TrailerListController.getTrailers(fragment).size() == 0);
    }
}
