/*
 * Adds a typed success result alongside the inherited error-message path.
 */
package app.net.callback;

public interface SuccessCallback<T> extends ErrorCallback {
    void onSuccess(T t);
}
