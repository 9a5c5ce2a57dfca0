/*
 * Static helpers for ad click and tap events; both return without calling the given AdsLoader
 * listener.
 */
package app.player.source.ads;

import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class AdsEventDispatch {
    public static void onAdClicked(AdsLoader.EventListener listener) {
    }

    public static void onAdTapped(AdsLoader.EventListener listener) {
    }
}
