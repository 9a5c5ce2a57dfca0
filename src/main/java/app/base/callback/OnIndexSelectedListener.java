/*
 * One-method interface that takes a single int index and can be the target of a lambda.
 */
package app.base.callback;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
