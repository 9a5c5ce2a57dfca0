package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for Google Mobile Ads (loads its code from Play services at run time, which a JVM cannot). A plain placeholder view. */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
    }
}
