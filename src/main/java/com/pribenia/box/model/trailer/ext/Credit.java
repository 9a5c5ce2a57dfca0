package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.parcelable.trailer.ext.CreditCreator;

/**
 * A crew member and the job done.
 */
public class Credit implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("job")
    public String job;

    @SerializedName("profile_path")
    public String profilePath;

    public Credit() {
    }

    public Credit(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.job = in.readString();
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
        dest.writeString(job);
        dest.writeString(profilePath);
    }

    public static final Parcelable.Creator<Credit> CREATOR = new CreditCreator();
}
