package app.trailer.session.handler;

import com.pribenia.box.adapter.trailer.session.SessionAdapter;

import app.widget.adapter.SelectionAdapter;

import java.util.List;

/**
 * Handles session selection state updates.
 */
public class SessionSelectListener implements SelectionAdapter.SelectionListener {
    public final SessionAdapter adapter;
    public final List items;

    public SessionSelectListener(SessionAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void onIndexChanged(int index) {
        // Picking the already selected child clears the selection to -1; any other index keeps it
        // unchanged.
        SessionAdapter.setSelectedChild(adapter, SessionAdapter.getSelectedChild(adapter) == index ? -1 : SessionAdapter.getSelectedChild(adapter));
        adapter.notifySelectionChanged(SessionAdapter.getSelectedChild(adapter));
    }

    @Override
    public void onSessionRemoved(int index) {
        // Only an in-range selection is re-notified; -1 or an index past the list end is skipped.
        if (SessionAdapter.getSelectedChild(adapter) >= 0 && SessionAdapter.getSelectedChild(adapter) < items.size()) {
            adapter.notifySelectionChanged(SessionAdapter.getSelectedChild(adapter));
        }
        SessionAdapter.selectChildOf(adapter, index);
    }
}
