package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.parcelable.trailer.ext.SpokenLanguageCreator;

/**
 * A language spoken in a title.
 */
public class SpokenLanguage implements Parcelable {

    @SerializedName("iso_639_1")
    public String iso;

    @SerializedName("name")
    public String name;

    public SpokenLanguage() {
    }

    public SpokenLanguage(Parcel in) {
        this.iso = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iso);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<SpokenLanguage> CREATOR = new SpokenLanguageCreator();
}
