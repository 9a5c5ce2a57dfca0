/*
 * Message-capable contract that only adds control of a refreshing indicator.
 */
package app.news.view;

import app.callbacks.MessageListener;

public interface ToggleView extends MessageListener {
    void setRefreshing(boolean refreshing);
}
