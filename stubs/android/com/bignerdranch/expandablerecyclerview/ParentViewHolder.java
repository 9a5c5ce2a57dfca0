package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for expandable-recycler-view 3 (the served one is built on the old support RecyclerView). Holder of a parent row; a click on it expands or collapses the parent. */
public class ParentViewHolder extends RecyclerView.ViewHolder {
    public ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;
    public int parentPosition;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (adapter.isExpanded(parentPosition)) adapter.collapseParent(parentPosition);
            else adapter.expandParent(parentPosition);
        });
    }
}
