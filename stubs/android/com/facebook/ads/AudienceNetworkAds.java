package com.facebook.ads;

/** Stand-in for the Audience Network SDK (not served here; ad services are not rebuilt). failAds makes the next loads report an error (for tests). */
public class AudienceNetworkAds {
    public static boolean failAds;
}
