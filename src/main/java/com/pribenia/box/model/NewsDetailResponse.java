/*
 * Wraps the JSON array under the TrailerBox key as a list of News items and lets the result travel
 * as a Parcelable.
 */
package com.pribenia.box.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.parcelable.NewsDetailResponseCreator;

import java.util.List;

public class NewsDetailResponse implements Parcelable {

    /**
     * Gson fills this from the capitalised TrailerBox key; a response without that key leaves the
     * list null.
     */
    @SerializedName("TrailerBox")
    public List<News> trailerBox;

    public NewsDetailResponse() {

    }

    public List<News> getTrailerBox() {
        return trailerBox;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.trailerBox);
    }

    public NewsDetailResponse(Parcel in) {
        // Rebuilds the list with News.CREATOR, matching the single typed list written in
        // writeToParcel.
        this.trailerBox = in.createTypedArrayList(News.CREATOR);
    }

    public static final Parcelable.Creator<NewsDetailResponse> CREATOR = new NewsDetailResponseCreator();

}
