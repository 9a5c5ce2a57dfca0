/*
 * Asynchronous trailer operations that deliver results through SuccessCallback: paged lists,
 * search by query text, detail for a given Trailer, and reporting a broken URL by trailer id and
 * position. Both page loaders take a page number.
 */
package app.net.repository;

import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;

import java.util.List;

import app.net.callback.SuccessCallback;

public interface TrailerRepository {

    void loadTrailers(int page, SuccessCallback<List<Trailer>> callback);

    void loadTrailerInfo(Trailer trailer, SuccessCallback<TrailerDetail> callback);

    void searchTrailers(String query, SuccessCallback<List<Trailer>> callback);

    void loadTrailerDetail(Trailer trailer, SuccessCallback<TrailerDetail> callback);

    void reportUrlError(String trailerId, int position, SuccessCallback<String> callback);

    void loadTrailerPage(int page, SuccessCallback<List<Trailer>> callback);

}
