/*
 * Appends the next trailer page for TrailerListController through its static accessors: hides the
 * page indicator, adds the trailers, advances the page offset used by the next request, may insert
 * an ad among them and refreshes the adapter.
 */
package app.home.view.controller;

import android.view.View;

import com.pribenia.box.model.trailer.Trailer;

import app.net.callback.SuccessCallback;

import java.util.List;

public class TrailerLoadMoreCallback implements SuccessCallback<List<Trailer>> {

    private final TrailerListController controller;

    public TrailerLoadMoreCallback(TrailerListController controller) {

        this.controller = controller;
    }

    @Override
    public void onSuccess(List<Trailer> response) {
        TrailerListController.getView(controller).showPage(View.GONE);
        // Only a null page stops here; the indicator is already hidden.
        if (response == null) return;

        // The offset grows by the trailers received, not counting ads: offset 20 plus 20 trailers
        // gives 40 for the next request.
        TrailerListController.getTrailers(controller).addAll(response);

        // data increment
        TrailerListController.setPage(controller, TrailerListController.getPage(controller) + response.size());

        // inserts ad trailer
        TrailerListController.insertAdTrailer(controller, response);

        // trailer adapter update
        TrailerListController.getTrailerAdapter(controller).notifyDataSetChanged();
    }

    @Override
    public void onError(String output) {
        TrailerListController.getView(controller).showPage(View.GONE);
    }
}
