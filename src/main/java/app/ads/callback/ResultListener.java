/*
 * Reward-style ad callbacks; dismissal and load pass back the caller's item.
 */
package app.ads.callback;

public interface ResultListener<T> {
    void onDismissed(T t);

    void onError(String network);

    void onLoaded(T t);

    void onStart();

    void onWarning(String message);
}
