/*
 * One episode entry with three string fields (sesionId, epis and episUrls). Realm persists it,
 * Gson fills it from JSON keys marked with Expose, and it passes between components as a
 * Parcelable holding those same three strings.
 */
package com.pribenia.box.model.trailer.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.parcelable.trailer.session.creator.EpisodeCreator;

import io.realm.RealmObject;

public class Episode extends RealmObject implements Parcelable {

    @SerializedName("sesionId")
    @Expose
    public String sesionId;
    @SerializedName("epis")
    @Expose
    public String epis;
    @SerializedName("epis_urls")
    @Expose
    public String episUrls;

    public Episode() {

    }

    public String getSesionId() {
        return sesionId;
    }

    public void setSesionId(String value) {
        this.sesionId = value;
    }

    public String getEpis() {
        return epis;
    }

    public void setEpis(String value) {
        this.epis = value;
    }

    /**
     * A null episUrls is returned as an empty string, so callers can use the result without a null
     * check; the stored field itself stays null.
     */
    public String getEpisUrls() {
        return episUrls == null ? "" : episUrls;
    }

    public void setEpisUrls(String value) {
        this.episUrls = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sesionId);
        dest.writeString(this.epis);
        dest.writeString(this.episUrls);
    }

    /**
     * Reads the three strings in the same order writeToParcel wrote them, so the order must match
     * on both sides.
     */
    public Episode(Parcel in) {
        this.sesionId = in.readString();
        this.epis = in.readString();
        this.episUrls = in.readString();
    }

    public static final Parcelable.Creator<Episode> CREATOR = new EpisodeCreator();

}
