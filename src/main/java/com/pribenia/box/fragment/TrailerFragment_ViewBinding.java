/*
 * Looks up the tab layout and view pager for any TrailerFragment subclass, assigns them to the
 * inherited fields, and clears both on unbind.
 */
package com.pribenia.box.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pribenia.movie.reviews.R;

public class TrailerFragment_ViewBinding implements Unbinder {

    public TrailerFragment target;

    public TrailerFragment_ViewBinding(TrailerFragment target, View source) {
        this.target = target;
        // Both views are required, and a missing id or wrong type fails the binding with the
        // quoted field name.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TrailerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tabLayout = null;
        target.vpMain = null;
    }
}
