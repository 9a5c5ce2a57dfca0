package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.parcelable.trailer.ext.InfosCreator;

/**
 * The main facts of a title.
 */
public class Infos implements Parcelable {

    @SerializedName("title")
    public String title;

    @SerializedName("overview")
    public String overview;

    @SerializedName("release_date")
    public String releaseDate;

    public Infos() {
    }

    public Infos(Parcel in) {
        this.title = in.readString();
        this.overview = in.readString();
        this.releaseDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(releaseDate);
    }

    public static final Parcelable.Creator<Infos> CREATOR = new InfosCreator();
}
