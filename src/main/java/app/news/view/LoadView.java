/*
 * Message-capable screen contract that only adds a loading-state toggle.
 */
package app.news.view;

import app.callbacks.MessageListener;

public interface LoadView extends MessageListener {
    void setLoading(boolean loading);
}
