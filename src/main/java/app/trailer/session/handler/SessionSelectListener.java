/*
 * Keeps SessionAdapter's expandedParent in step with expand and collapse events: expanding a
 * parent first collapses the one recorded as expanded, then records the new index through
 * selectExpandedParent.
 */
package app.trailer.session.handler;

import com.pribenia.box.adapter.trailer.session.SessionAdapter;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.List;

/**
 * Handles session selection state updates.
 */
public class SessionSelectListener implements ExpandableRecyclerAdapter.ExpandCollapseListener {
    public final SessionAdapter adapter;
    /**
     * Raw List; only its size is read here, as the upper bound for a valid expandedParent.
     */
    public final List items;

    public SessionSelectListener(SessionAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void onParentCollapsed(int index) {
        // Collapsing the expanded parent clears it to -1; any other index keeps it
        // unchanged.
        adapter.expandedParent = adapter.expandedParent == index ? -1 : adapter.expandedParent;
        // Passes whatever expandedParent holds after the update: if parent 2 was expanded,
        // collapsing 2 passes -1, while collapsing 5 passes 2.
        adapter.collapseParent(adapter.expandedParent);
    }

    @Override
    public void onParentExpanded(int index) {
        // The range check skips the collapse when expandedParent is -1 (nothing expanded) or is at
        // or past items.size().
        if (adapter.expandedParent >= 0 && adapter.expandedParent < items.size()) {
            adapter.collapseParent(adapter.expandedParent);
        }
        adapter.selectExpandedParent(index);
    }
}
