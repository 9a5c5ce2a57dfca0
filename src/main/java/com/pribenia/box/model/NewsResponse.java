/*
 * Holds news items grouped into five categories, each filled by Gson from a capitalised JSON key
 * such as Reviews or Games. The object can be passed as a Parcelable, with the five lists written
 * and read in the same fixed order: reviews, news, previews, television, games. Any category
 * missing from the JSON stays null.
 */
package com.pribenia.box.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.parcelable.NewsResponseCreator;

import java.util.List;

public class NewsResponse implements Parcelable {

    @SerializedName("Reviews")
    public List<News> reviews;

    @SerializedName("News")
    public List<News> news;

    @SerializedName("Previews")
    public List<News> previews;

    @SerializedName("Television")
    public List<News> television;

    @SerializedName("Games")
    public List<News> games;

    public NewsResponse() {

    }

    public List<News> getGames() {
        return games;
    }

    public List<News> getNews() {
        return news;
    }

    public List<News> getPreviews() {
        return previews;
    }

    public List<News> getReviews() {
        return reviews;
    }

    public List<News> getTelevision() {
        return television;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written as a typed list; the constructor must read the five lists in this
        // exact order, because swapping two of them would put items in the wrong category.
        dest.writeTypedList(this.reviews);
        dest.writeTypedList(this.news);
        dest.writeTypedList(this.previews);
        dest.writeTypedList(this.television);
        dest.writeTypedList(this.games);
    }

    public NewsResponse(Parcel in) {
        // Each list is rebuilt with News.CREATOR in the order writeToParcel wrote them.
        this.reviews = in.createTypedArrayList(News.CREATOR);
        this.news = in.createTypedArrayList(News.CREATOR);
        this.previews = in.createTypedArrayList(News.CREATOR);
        this.television = in.createTypedArrayList(News.CREATOR);
        this.games = in.createTypedArrayList(News.CREATOR);
    }

    public static final Parcelable.Creator<NewsResponse> CREATOR = new NewsResponseCreator();

}
