/*
 * Interstitial lifecycle callbacks; each except onOpened echoes back the caller's item of type T.
 */
package app.ads.callback;

public interface InterstitialListener<T> {
    void onClicked(T t);

    void onClosed(T t);

    void onDisplayed(T t);

    void onFailed(String network, T t);

    void onImpression(T t);

    void onLoaded(T t);

    void onOpened();
}
