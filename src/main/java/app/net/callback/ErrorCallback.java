/*
 * Receives a failure as a message string; success callbacks extend it.
 */
package app.net.callback;

public interface ErrorCallback {
    void onError(String s);
}
