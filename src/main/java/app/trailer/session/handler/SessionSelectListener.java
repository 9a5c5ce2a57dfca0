package app.trailer.session.handler;

import com.pribenia.box.adapter.trailer.session.SessionAdapter;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.List;

/**
 * Handles session selection state updates.
 */
public class SessionSelectListener implements ExpandableRecyclerAdapter.ExpandCollapseListener {
    public final SessionAdapter adapter;
    public final List items;

    public SessionSelectListener(SessionAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void onParentCollapsed(int index) {
        // Picking the already selected child clears the selection to -1; any other index keeps it
        // unchanged.
        adapter.selectedChild = adapter.selectedChild == index ? -1 : adapter.selectedChild;
        adapter.collapseParent(adapter.selectedChild);
    }

    @Override
    public void onParentExpanded(int index) {
        // Only an in-range selection is re-notified; -1 or an index past the list end is skipped.
        if (adapter.selectedChild >= 0 && adapter.selectedChild < items.size()) {
            adapter.collapseParent(adapter.selectedChild);
        }
        adapter.selectChild(index);
    }
}
