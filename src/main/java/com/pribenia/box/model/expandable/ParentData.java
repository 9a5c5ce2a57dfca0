/*
 * Adds a child list to a header so it can serve as a collapsible group in the expandable
 * RecyclerView library.
 */
package com.pribenia.box.model.expandable;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class ParentData<T> extends ParentHeader implements Parent<T> {

    public List<T> children;

    public ParentData() {

    }

    @Override
    public List<T> getChildList() {
        return children;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Always false, so groups start collapsed whatever the inherited expanded flag holds.
        return false;
    }

}
