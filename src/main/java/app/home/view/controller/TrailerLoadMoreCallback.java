package app.home.view.controller;

import com.pribenia.box.model.trailer.Trailer;

import app.net.callback.SuccessCallback;

import java.util.List;

public class TrailerLoadMoreCallback implements SuccessCallback<List<Trailer>> {

    private final TrailerListController fragment;

    public TrailerLoadMoreCallback(TrailerListController fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Trailer> response) {
        TrailerListController.getPresenter(fragment).showPage(8);
        // A null page only hides the progress. The list and page stay unchanged.
        if (response == null) return;

        // The ad insert runs after addAll, so its index range covers just the new items. page
        // excludes the ad.
        TrailerListController.getTrailers(fragment).addAll(response);

        // data increment
        TrailerListController.setPage(fragment, TrailerListController.getPage(fragment) + response.size());

        // inserts ad trailer
        TrailerListController.appendTrailers(fragment, response);

        // trailer adapter update
        TrailerListController.getTrailerAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onError(String output) {
        TrailerListController.getPresenter(fragment).showPage(8);
    }
}
