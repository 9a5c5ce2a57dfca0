/*
 * Replaces SearchController's trailer list with a search result: the list is cleared, filled from
 * a non-empty response with the page advanced and perhaps an ad inserted, or left empty with page
 * reset to 0.
 */
package app.home.view.controller;

import android.util.Log;

import com.pribenia.box.model.trailer.Trailer;

import app.net.callback.SuccessCallback;

import java.util.List;

public class TrailerReplaceCallback implements SuccessCallback<List<Trailer>> {

    private final SearchController controller;

    public TrailerReplaceCallback(SearchController controller) {

        this.controller = controller;
    }

    @Override
    public void onSuccess(List<Trailer> response) {
        // clears the list
        controller.trailers.clear();

        // search sets page to 0 before the request, so 20 results leave it at 20.
        if (response != null && response.size() > 0) {

            // check response
            controller.trailers.addAll(response);

            // increments:
            controller.page += response.size();

            // inserts ad trailer
            controller.insertAdTrailer(response);

        } else {
            // An empty or missing result leaves the list empty, and the refreshing state is shown
            // below.
            controller.page = 0;
        }

        // update trailer listview adapter
        controller.adapter.notifyDataSetChanged();

        // auxiliary progress
        controller.view.setRefreshing(controller.trailers.size() == 0);
    }

    @Override
    public void onError(String output) {
        // Failure clears any previous results as well, so the list empties and refreshing turns
        // on.
        Log.e("SearchFragment", "onFail: " + output);
        controller.trailers.clear();
        controller.adapter.notifyDataSetChanged();
        controller.view.setRefreshing(controller.trailers.size() == 0);
    }
}
