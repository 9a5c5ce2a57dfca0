/*
 * Appends a further page of search results to SearchController's shared list: hides the page
 * indicator, ignores a missing or empty page, otherwise adds the trailers, advances page, may
 * insert an ad among them, and refreshes the adapter.
 */
package app.home.view.controller;

import android.view.View;

import com.pribenia.box.model.trailer.Trailer;

import app.net.callback.SuccessCallback;

import java.util.List;

public class TrailerAppendCallback implements SuccessCallback<List<Trailer>> {

    private final SearchController controller;

    public TrailerAppendCallback(SearchController controller) {

        this.controller = controller;
    }

    @Override
    public void onSuccess(List<Trailer> response) {
        // progress
        controller.view.showPage(View.GONE);

        // check count trailers
        if (response == null || response.size() == 0) return;

        controller.trailers.addAll(response);

        // page counts received trailers, not inserted ads: 40 plus a page of 20 gives 60.
        controller.page += response.size();

        // inserts ad trailer
        controller.insertAdTrailer(response);

        // adapter update
        controller.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String output) {
        // progress
        controller.view.showPage(View.GONE);
    }
}
