/*
 * Carries the ids of one ad network. Gson fills the fields from the JSON keys named in the
 * annotations, and the class passes between Android components as a Parcelable.
 */
package com.module.ads.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import sdk.module.ads.model.creator.ParamCreator;

/**
 * The ids of one ad network, from "adsNetworks" of the ads config.
 */
public class Param implements Parcelable {

    @SerializedName("appId")
    public String appId;

    @SerializedName("unityGameId")
    public String unityGameId;

    @SerializedName("startAppId")
    public String startAppId;

    @SerializedName("isStartAppReturnAds")
    public boolean startAppReturnAdsEnabled;

    /**
     * Reads in exactly the order writeToParcel writes: three strings, then one byte for the flag.
     * Changing the order in one method alone mixes up the fields.
     */
    public Param(Parcel in) {
        this.appId = in.readString();
        this.unityGameId = in.readString();
        this.startAppId = in.readString();
        this.startAppReturnAdsEnabled = in.readByte() != 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public boolean isStartAppReturnAdsEnabled() {
        return startAppReturnAdsEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(unityGameId);
        dest.writeString(startAppId);
        // The flag is stored as a byte, 1 for true and 0 for false; the reading constructor treats
        // any nonzero byte as true.
        dest.writeByte((byte) (startAppReturnAdsEnabled ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Param from a Parcel.
     */
    public static final Parcelable.Creator<Param> CREATOR = new ParamCreator();
}
