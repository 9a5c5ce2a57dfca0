package com.startapp.android.publish.ads.banner;

import android.view.View;

/** Stand-in for the StartApp SDK (not served here; ad services are not rebuilt). Banner events. */
public interface BannerListener {
    void onFailedToReceiveAd(View view);

    void onReceiveAd(View view);

    void onClick(View view);
}
