package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp SDK (not served here; ad services are not rebuilt). An ad that was asked for. */
public class Ad {
}
