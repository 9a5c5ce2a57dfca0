package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

/** Stand-in for expandable-recycler-view 3 (the served one is built on the old support RecyclerView). A parent row and its children. */
public interface Parent<C> {
    List<C> getChildList();

    boolean isInitiallyExpanded();
}
