package com.draggable.pannel;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.panel.drag.PlayerControlCallback;

/**
 * Stand-in for the DraggablePanel library (the served one is built on the old support
 * fragments). It holds the top fragment in "drag_view" and the bottom one in "second_view";
 * maximized it shows both, minimized only the scaled-down top view, and closing hides it. Touches
 * on the top view drag it down, tap it up or swipe it away. Each change goes to the listener.
 */
public class DraggablePanel extends FrameLayout {
    public FragmentManager fragmentManager;
    public Fragment topFragment;
    public Fragment bottomFragment;
    public PlayerControlCallback listener;
    public float xScaleFactor = 2;
    public float yScaleFactor = 2;
    public int topViewHeight = LayoutParams.WRAP_CONTENT;
    public int marginRight;
    public int marginBottom;
    public boolean horizontalAlphaEffect = true;
    public boolean clickToMaximize;
    public boolean topFragmentResize;
    public boolean maximized = true;
    public FrameLayout dragView;
    public FrameLayout secondView;
    public boolean touchOnTop;
    public float downX;
    public float downY;

    public DraggablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setTopFragment(Fragment topFragment) {
        this.topFragment = topFragment;
    }

    public void setBottomFragment(Fragment bottomFragment) {
        this.bottomFragment = bottomFragment;
    }

    public void setXScaleFactor(float xScaleFactor) {
        this.xScaleFactor = xScaleFactor;
    }

    public void setYScaleFactor(float yScaleFactor) {
        this.yScaleFactor = yScaleFactor;
    }

    public void setTopViewHeight(int topViewHeight) {
        this.topViewHeight = topViewHeight;
    }

    public void setTopFragmentMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setTopFragmentMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setEnableHorizontalAlphaEffect(boolean enable) {
        this.horizontalAlphaEffect = enable;
    }

    public void setClickToMaximizeEnabled(boolean enable) {
        this.clickToMaximize = enable;
    }

    public void setTopFragmentResize(boolean resize) {
        this.topFragmentResize = resize;
    }

    public void setDraggableListener(PlayerControlCallback listener) {
        this.listener = listener;
    }

    /**
     * Builds the two containers and puts the fragments in them; call after the setters.
     */
    public void initializeView() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        dragView = new FrameLayout(getContext());
        dragView.setId(idOf("drag_view"));
        secondView = new FrameLayout(getContext());
        secondView.setId(idOf("second_view"));
        column.addView(dragView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, topViewHeight));
        column.addView(secondView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fragmentManager.beginTransaction()
                .replace(dragView.getId(), topFragment)
                .replace(secondView.getId(), bottomFragment)
                .commit();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return followTouch(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return followTouch(event) || touchOnTop;
    }

    /**
     * Follows a touch that starts on the top view and acts when it lifts: maximized, a downward
     * drag minimizes; minimized, a sideways drag closes to that side and a tap maximizes (when
     * click-to-maximize is on). Answers true when the touch was the panel's, so the top view
     * gets no click.
     */
    public boolean followTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect top = new Rect();
            dragView.getHitRect(top);
            touchOnTop = top.contains((int) event.getX(), (int) event.getY());
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || !touchOnTop) return false;
        touchOnTop = false;
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        boolean tap = Math.abs(dx) <= slop && Math.abs(dy) <= slop;
        if (maximized && dy > slop && dy > Math.abs(dx)) minimize();
        else if (!maximized && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy)) {
            if (dx < 0) closeToLeft();
            else closeToRight();
        } else if (!maximized && tap && clickToMaximize) maximize();
        else return false;
        return true;
    }

    public int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public boolean isMaximized() {
        return maximized;
    }

    public void maximize() {
        maximized = true;
        secondView.setVisibility(View.VISIBLE);
        dragView.setScaleX(1);
        dragView.setScaleY(1);
        if (listener != null) listener.onMaximized();
    }

    public void minimize() {
        maximized = false;
        secondView.setVisibility(View.GONE);
        dragView.setPivotX(dragView.getWidth() - marginRight);
        dragView.setPivotY(getHeight() - marginBottom);
        dragView.setScaleX(1 / xScaleFactor);
        dragView.setScaleY(1 / yScaleFactor);
        if (listener != null) listener.onMinimized();
    }

    public void closeToLeft() {
        setVisibility(View.GONE);
        if (listener != null) listener.onClosedToLeft();
    }

    public void closeToRight() {
        setVisibility(View.GONE);
        if (listener != null) listener.onClosedToRight();
    }
}
