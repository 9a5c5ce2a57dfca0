/*
 * Single no-argument completion callback; AdProvider.showSplash takes one.
 */
package app.ads.callback;

public interface SuccessListener {
    void onSuccess();
}
