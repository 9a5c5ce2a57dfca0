package com.module.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The banner slot: holds one banner at a time, at the width it is given (0 or less fills the
 * slot).
 */
public class AdsContainerHolderView extends FrameLayout {

    public AdsContainerHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showBanner(View adView, int width) {
        removeAllViews();
        if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        addView(adView, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(VISIBLE);
    }
}
