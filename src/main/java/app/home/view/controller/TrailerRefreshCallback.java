/*
 * Replaces TrailerListController's list with a first page of trailers, advances the page offset,
 * may insert an ad, refreshes the adapter and sets the loading state from whether the list ended
 * up empty.
 */
package app.home.view.controller;

import com.pribenia.box.model.trailer.Trailer;

import app.net.callback.SuccessCallback;

import java.util.List;

public class TrailerRefreshCallback implements SuccessCallback<List<Trailer>> {

    private final TrailerListController controller;

    public TrailerRefreshCallback(TrailerListController controller) {

        this.controller = controller;
    }

    @Override
    public void onSuccess(List<Trailer> response) {
        // Returns early if the list was never created or the page is null.
        if (TrailerListController.getTrailers(controller) == null || response == null) return;

        // Cleared only once a non-null page arrived, so a failed or missing page keeps the old
        // items.
        TrailerListController.getTrailers(controller).clear();

        // Added to rather than set; getData resets the offset to 0 before requesting, so a first
        // page of 20 leaves it at 20.
        TrailerListController.setPage(controller, TrailerListController.getPage(controller) + response.size());

        TrailerListController.getTrailers(controller).addAll(response);

        // inserts ad trailer
        TrailerListController.insertAdTrailer(controller, response);

        // trailer adapter update
        TrailerListController.getTrailerAdapter(controller).notifyDataSetChanged();

        TrailerListController.getView(controller).setLoading(TrailerListController.getTrailers(controller).size() == 0);
    }

    @Override
    public void onError(String output) {
        // On failure the loading state stays on only when the list exists and is empty.
        TrailerListController.getView(controller).setLoading(TrailerListController.getTrailers(controller) != null && TrailerListController.getTrailers(controller).size() == 0);
    }
}
