/*
 * Finishable host callbacks for showing a trailer or its details, and for placing a loaded banner
 * view at a given width.
 */
package app.trailer.listener;

import android.view.View;

import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;

import app.callbacks.Finishable;

public interface TrailerListener extends Finishable {
    void showTrailer(Trailer trailer);
    void showTrailerDetail(TrailerDetail trailerDetail);
    void showBanner(View view, int width);
    void onBannerLoaded(View view);
}
