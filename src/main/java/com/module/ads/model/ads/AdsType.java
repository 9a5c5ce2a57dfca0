/*
 * Groups the settings for five ad placements (banner, splash, interstitial, video and native), one
 * Type each, filled by Gson and carried across Parcels. Each slot is written as a nested
 * Parcelable and may be null when the JSON lacks that key.
 */
package com.module.ads.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import sdk.module.ads.model.creator.AdsTypeCreator;

public class AdsType implements Parcelable {

    @SerializedName("banner")
    public Type banner;

    @SerializedName("splash")
    public Type splash;

    @SerializedName("interstitial")
    public Type interstitial;

    @SerializedName("video")
    public Type video;

    @SerializedName("native")
    public Type nativeAd;

    public AdsType() {

    }

    public Type getBanner() {
        return banner;
    }

    public Type getInterstitial() {
        return interstitial;
    }

    public Type getNativeAd() {
        return nativeAd;
    }

    public Type getSplash() {
        return splash;
    }

    public Type getVideo() {
        return video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is banner, splash, interstitial, native, video, which differs from the field
     * declaration order; the Parcel constructor mirrors it, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.banner, flags);
        dest.writeParcelable(this.splash, flags);
        dest.writeParcelable(this.interstitial, flags);
        dest.writeParcelable(this.nativeAd, flags);
        dest.writeParcelable(this.video, flags);
    }

    /**
     * Type's class loader lets readParcelable find Type's CREATOR; a slot that was written as null
     * comes back null.
     */
    public AdsType(Parcel in) {
        this.banner = in.readParcelable(Type.class.getClassLoader());
        this.splash = in.readParcelable(Type.class.getClassLoader());
        this.interstitial = in.readParcelable(Type.class.getClassLoader());
        this.nativeAd = in.readParcelable(Type.class.getClassLoader());
        this.video = in.readParcelable(Type.class.getClassLoader());
    }

    public static final Creator<AdsType> CREATOR = new AdsTypeCreator();
}
