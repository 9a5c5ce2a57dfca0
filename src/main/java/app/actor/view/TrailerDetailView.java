/*
 * Trailer detail screen contract: loading state, favorite flag, and rendering of a loaded
 * TrailerDetail.
 */
package app.actor.view;

import com.pribenia.box.model.trailer.TrailerDetail;

import app.callbacks.MessageListener;

public interface TrailerDetailView extends MessageListener {
    void setLoading(boolean loading);

    void showTrailerDetail(TrailerDetail trailerDetail);

    void setFavorite(boolean isFav);
}
