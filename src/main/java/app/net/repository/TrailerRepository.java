package app.net.repository;

import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;

import java.util.List;

import app.net.callback.SuccessCallback;

/**
 * Listing loads take a page number; search takes only a query string.
 */
public interface TrailerRepository {

    void loadTrailers(int page, SuccessCallback<List<Trailer>> sCallback);

    void loadTrailerInfo(Trailer trailer, SuccessCallback<TrailerDetail> sCallback);

    void searchTrailers(String query, SuccessCallback<List<Trailer>> sCallback);

    void loadTrailerDetail(Trailer trailer, SuccessCallback<TrailerDetail> sCallback);

    /**
     * The server's string reply, or an error message, arrives through the passed callback.
     */
    void reportUrlError(String clientId, int durationMillis, SuccessCallback<String> errorCallback);

    void loadTrailerPage(int page, SuccessCallback<List<Trailer>> sCallback);

}
