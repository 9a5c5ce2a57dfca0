package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the Audience Network SDK (not served here; ad services are not rebuilt). A banner is a plain placeholder view that reports itself loaded, or an error when a test set AudienceNetworkAds.failAds. */
public class AdView extends TextView implements Ad {
    public AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers on a later turn of the main thread, as a network request would. */
    @Override
    public void loadAd() {
        boolean fail = AudienceNetworkAds.failAds;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (fail) listener.onError(this, new AdError("no fill"));
            else listener.onAdLoaded(this);
        });
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
