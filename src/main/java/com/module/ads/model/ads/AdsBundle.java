/*
 * Holds one ad configuration that Gson fills from JSON keys given by SerializedName and that moves
 * between Android components as a Parcelable. Per-placement settings sit in an AdsType,
 * per-network settings in a map keyed by string, and two flags switch ads off. The parcel form
 * carries adsType and the two flags.
 */
package com.module.ads.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import sdk.module.ads.model.creator.AdsBundleCreator;

import java.util.HashMap;

public class AdsBundle implements Parcelable {

    @SerializedName("adsType")
    public AdsType adsType;


    @SerializedName("isdisable")
    public boolean disabled;

    @SerializedName("isdisableFullMov")
    public boolean disableFullMovie;

    @SerializedName("adsNetworks")
    public HashMap<String, Param> adNetworks;

    public AdsBundle() {

    }

    public AdsType getAdsType() {
        return adsType;
    }

    public HashMap<String, Param> getAdNetworks() {
        return adNetworks;
    }

    /**
     * Inverts the stored flag, so when the JSON omits "isdisable" the field keeps its default
     * false and the bundle reports enabled.
     */
    public boolean isEnabled() {
        return !disabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.adsType, flags);
        dest.writeByte((byte) (this.disabled ? 1 : 0));
        dest.writeByte((byte) (this.disableFullMovie ? 1 : 0));
    }

    /**
     * Reads adsType and the two flags in exactly the order writeToParcel wrote them; reordering
     * either side would corrupt the values read back.
     */
    public AdsBundle(Parcel in) {
        this.adsType = in.readParcelable(AdsType.class.getClassLoader());
        this.disabled = in.readByte() != 0;
        this.disableFullMovie = in.readByte() != 0;
    }

    public static final Creator<AdsBundle> CREATOR = new AdsBundleCreator();
}
