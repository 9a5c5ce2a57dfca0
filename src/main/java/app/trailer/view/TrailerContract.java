/*
 * Presenter operations for the trailer detail screen, implemented by TrailerDetailPresenter: state
 * save and restore, lifecycle hooks, the rate dialog, ad setup and banners, and showing details or
 * trailers through ads.
 */
package app.trailer.view;

import android.os.Bundle;

import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;

public interface TrailerContract {

    Bundle prepareState(Bundle outState);

    void restoreState(Bundle inState);

    void pause();

    void onDestroy();

    void showRateDialog();

    void initAds(Bundle savedInstanceState);

    void loadBanner();

    void showTrailerDetail(TrailerDetail result, boolean fromAction);

    void showTrailerAd(Trailer trailer);
}
