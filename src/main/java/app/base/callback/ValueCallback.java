/*
 * One-method generic callback that receives a single value of type T.
 */
package app.base.callback;

public interface ValueCallback<T> {
    void onValue(T value);
}
