package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Stand-in for the StartApp SDK (not served here; ad services are not rebuilt).
 * A banner is a plain placeholder view; loadAd reports it received, or failed when a test set
 * StartAppSDK.failAds.
 */
public class Banner extends TextView {
    public final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /** Answers on a later turn of the main thread, as a network request would. */
    public void loadAd() {
        boolean fail = StartAppSDK.failAds;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (fail) listener.onFailedToReceiveAd(this);
            else listener.onReceiveAd(this);
        });
    }
}
