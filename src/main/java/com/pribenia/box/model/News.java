/*
 * Carries a news item's four string fields, which Gson reads from JSON and which pass between
 * Android components in a Parcel. writeToParcel writes title, thumbnail, url and category in that
 * order. The Parcel constructor reads them back in the same order, so the two must change
 * together. CREATOR hands unparcelling to NewsCreator.
 */
package com.pribenia.box.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.parcelable.NewsCreator;

/**
 * A news article: its title, thumbnail, page url and numeric category.
 */
public class News implements Parcelable {

    @SerializedName("title")
    public String title;

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("url")
    public String url;

    @SerializedName("category")
    public String category;

    public News(Parcel in) {
        this.title = in.readString();
        this.thumbnail = in.readString();
        this.url = in.readString();
        this.category = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(thumbnail);
        dest.writeString(url);
        dest.writeString(category);
    }

    public static final Parcelable.Creator<News> CREATOR = new NewsCreator();
}
