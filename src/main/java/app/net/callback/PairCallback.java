package app.net.callback;

/**
 * Delivers two typed values through onSuccess, plus the inherited onError message.
 */
public interface PairCallback<S, F> extends ErrorCallback {
    void onSuccess(S s, F f);
}
