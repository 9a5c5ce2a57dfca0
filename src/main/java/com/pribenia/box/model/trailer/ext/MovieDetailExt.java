package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.parcelable.trailer.ext.MovieDetailExtCreator;

/**
 * Extra details of a title.
 */
public class MovieDetailExt implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("tagline")
    public String tagline;

    @SerializedName("runtime")
    public String runtime;

    public MovieDetailExt() {
    }

    public MovieDetailExt(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.tagline = in.readString();
        this.runtime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(tagline);
        dest.writeString(runtime);
    }

    public static final Parcelable.Creator<MovieDetailExt> CREATOR = new MovieDetailExtCreator();
}
