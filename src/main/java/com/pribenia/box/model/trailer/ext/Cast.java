package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.parcelable.trailer.ext.CastCreator;

/**
 * A cast member and the character played.
 */
public class Cast implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("character")
    public String character;

    @SerializedName("profile_path")
    public String profilePath;

    public Cast() {
    }

    public Cast(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.character = in.readString();
        this.profilePath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(character);
        dest.writeString(profilePath);
    }

    public static final Parcelable.Creator<Cast> CREATOR = new CastCreator();
}
