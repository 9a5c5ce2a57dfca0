package app.net.repository;

import app.net.callback.PairCallback;

public interface ConfigRepository {
    /**
     * Configuration arrives as two strings through onSuccess, or as an onError message.
     */
    void loadConfig(PairCallback<String, String> callback);
}
