package com.startapp.android.publish.ads.nativead;

import android.view.View;

/** Stand-in for the StartApp SDK (not served here; ad services are not rebuilt). One native ad: a title and no image. */
public class NativeAdDetails {
    public final String title;
    public View registeredView;

    public NativeAdDetails(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public void registerViewForInteraction(View view) {
        registeredView = view;
    }
}
