/*
 * Unlike the library, which tracks its flattened rows and notifies only the child range inserted
 * or removed, this stub recomputes flat positions by walking the parents on every call and redraws
 * the whole list with notifyDataSetChanged on each expand or collapse.
 */
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for expandable-recycler-view 3 (the served one is built on the old support RecyclerView).
 * Shows each parent row followed, while it is expanded, by its child rows, and tells the listener
 * when a parent is expanded or collapsed.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    public interface ExpandCollapseListener {
        void onParentExpanded(int parentPosition);

        void onParentCollapsed(int parentPosition);
    }

    public final List<P> parentList;
    public final List<Boolean> expanded = new ArrayList<>();
    public ExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerAdapter(List<P> parentList) {
        this.parentList = parentList;
        // Expansion state is taken from isInitiallyExpanded only here and never follows later
        // changes to parentList, unlike the library, whose notifyParentInserted and related calls
        // keep that state in step.
        for (P parent : parentList) expanded.add(parent.isInitiallyExpanded());
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    public void setExpandCollapseListener(ExpandCollapseListener listener) {
        this.expandCollapseListener = listener;
    }

    public boolean isExpanded(int parentPosition) {
        return expanded.get(parentPosition);
    }

    public void expandParent(int parentPosition) {
        if (isExpanded(parentPosition)) return;
        expanded.set(parentPosition, true);
        notifyDataSetChanged();
        if (expandCollapseListener != null) expandCollapseListener.onParentExpanded(parentPosition);
    }

    public void collapseParent(int parentPosition) {
        if (!isExpanded(parentPosition)) return;
        expanded.set(parentPosition, false);
        notifyDataSetChanged();
        if (expandCollapseListener != null) expandCollapseListener.onParentCollapsed(parentPosition);
    }

    public void notifyParentChanged(int parentPosition) {
        if (parentPosition >= 0 && parentPosition < parentList.size()) notifyItemChanged(flatPosition(parentPosition, -1));
    }

    /** The flat row of a parent (childPosition -1) or of one of its children. */
    public int flatPosition(int parentPosition, int childPosition) {
        int flat = 0;
        for (int i = 0; i < parentPosition; i++) flat += 1 + (isExpanded(i) ? parentList.get(i).getChildList().size() : 0);
        return flat + 1 + childPosition;
    }

    /** {parentPosition, childPosition or -1} of a flat row. */
    public int[] unflatten(int flatPosition) {
        for (int i = 0; i < parentList.size(); i++) {
            if (flatPosition == 0) return new int[]{i, -1};
            int children = isExpanded(i) ? parentList.get(i).getChildList().size() : 0;
            if (flatPosition <= children) return new int[]{i, flatPosition - 1};
            flatPosition -= 1 + children;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < parentList.size(); i++) count += 1 + (isExpanded(i) ? parentList.get(i).getChildList().size() : 0);
        return count;
    }

    @Override
    public int getItemViewType(int flatPosition) {
        return unflatten(flatPosition)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != TYPE_PARENT) return onCreateChildViewHolder(viewGroup, viewType);
        PVH holder = onCreateParentViewHolder(viewGroup, viewType);
        holder.adapter = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
        int[] position = unflatten(flatPosition);
        P parent = parentList.get(position[0]);
        if (position[1] < 0) {
            ((PVH) holder).parentPosition = position[0];
            onBindParentViewHolder((PVH) holder, position[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, position[0], position[1], parent.getChildList().get(position[1]));
        }
    }
}
