package app.net.callback;

/**
 * Delivers two typed values through onFailure, plus the inherited onError message.
 */
public interface PairCallback<S, F> extends ErrorCallback {
    void onFailure(S s, F f);
}
