package app.callbacks;

/**
 * A view that shows short messages.
 */
public interface MessageListener {
    void showMessage(String message);

    void showMessage(int resId);
}
