/*
 * Contract for a trailer screen: loading a trailer or its info, playing an episode and toggling
 * its favorite state.
 */
package app.ui.detail;

import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.session.Episode;

public interface TrailerActions {
    void loadTrailer(Trailer item);

    void playEpisode(Episode episode);

    void toggleFavorite();

    void setTrailerAndLoad(Trailer item);
}
