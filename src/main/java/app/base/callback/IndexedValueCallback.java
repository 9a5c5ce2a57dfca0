/*
 * One-method callback that receives a value of type T together with an int index.
 */
package app.base.callback;

public interface IndexedValueCallback<T> {
    void onValueAt(T value, int index);
}
