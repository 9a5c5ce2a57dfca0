/*
 * Bundles the detail response for one trailer: the Trailer record, cast and crew lists, extra
 * metadata in More, and a list of video entries, each mapped from a capitalised JSON key. All
 * three classes are Parcelable, and each reading constructor mirrors its own writeToParcel order.
 * withPlayer attaches an Episode to the inner Trailer so that its server list can fall back to
 * that episode's URLs.
 */
package com.pribenia.box.model.trailer;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pribenia.box.model.Actor;
import com.pribenia.box.model.trailer.session.Episode;
import com.pribenia.movie.reviews.R;

import app.model.parcelable.trailer.TrailerDetailCreator;
import app.model.parcelable.trailer.TrailerDetailMoreCreator;
import app.model.parcelable.trailer.TrailerVideoCreator;
import app.mvp.presenter.ImageUtils;

import java.util.List;

public class TrailerDetail implements Parcelable {
    @SerializedName("Info")
    public Trailer info;
    @SerializedName("Cast")
    public List<Actor> cast;
    @SerializedName("Crew")
    public List<Actor> crew;
    @SerializedName("More")
    public More more;
    @SerializedName("Trailer")
    public List<TrailerVideo> trailers;

    /**
     * Reads info and more before the three lists, matching writeToParcel rather than field
     * declaration order; Actor.CREATOR and TrailerVideo.CREATOR rebuild each list element.
     */
    public TrailerDetail(Parcel in) {
        info = in.readParcelable(Trailer.class.getClassLoader());
        more = in.readParcelable(More.class.getClassLoader());
        cast = in.createTypedArrayList(Actor.CREATOR);
        crew = in.createTypedArrayList(Actor.CREATOR);
        trailers = in.createTypedArrayList(TrailerVideo.CREATOR);
    }

    public static final Creator<TrailerDetail> CREATOR = new TrailerDetailCreator();

    /**
     * Mutates the wrapped Trailer and returns this for chaining; info must be non-null, since it
     * is dereferenced directly.
     */
    public TrailerDetail withPlayer(Episode player) {
        info.setPlayer(player);
        return this;
    }

    public Trailer getInfo() {
        return info;
    }

    public List<Actor> getCast() {
        return cast;
    }

    public List<Actor> getCrew() {
        return crew;
    }

    public More getMore() {
        return more;
    }

    public List<TrailerVideo> getTrailers() {
        return trailers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must stay info, more, cast, crew, trailers to match the Parcel constructor;
     * writeTypedList writes a marker for a null list, which createTypedArrayList reads back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(info, flags);
        dest.writeParcelable(more, flags);
        dest.writeTypedList(cast);
        dest.writeTypedList(crew);
        dest.writeTypedList(trailers);
    }

    /**
     * One video entry attached to the trailer; key is the value placed into the thumbnail address.
     */
    public static class TrailerVideo implements Parcelable {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("trailer_id")
        @Expose
        public String trailerId;
        @SerializedName("video_id")
        @Expose
        public String videoId;
        @SerializedName("key")
        @Expose
        public String key;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("site")
        @Expose
        public String site;
        @SerializedName("type")
        @Expose
        public String type;

        public TrailerVideo() {}

        /**
         * readValue reads the type tag that writeValue stores before each value, so null fields
         * survive the round trip; the seven fields must keep the same order on both sides.
         */
        public TrailerVideo(Parcel in) {
            id = (String) in.readValue(String.class.getClassLoader());
            trailerId = (String) in.readValue(String.class.getClassLoader());
            videoId = (String) in.readValue(String.class.getClassLoader());
            key = (String) in.readValue(String.class.getClassLoader());
            name = (String) in.readValue(String.class.getClassLoader());
            site = (String) in.readValue(String.class.getClassLoader());
            type = (String) in.readValue(String.class.getClassLoader());
        }

        public static final Parcelable.Creator<TrailerVideo> CREATOR = new TrailerVideoCreator();

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(id);
            dest.writeValue(trailerId);
            dest.writeValue(videoId);
            dest.writeValue(key);
            dest.writeValue(name);
            dest.writeValue(site);
            dest.writeValue(type);
        }

        /**
         * Fills the youtube_thumb string resource with key through String.format, so the
         * resource's placeholder receives the key; a null key is formatted as the text "null".
         */
        public String getThumbnailUrl(Context context) {
            return String.format(context.getString(R.string.youtube_thumb), key);
        }
    }

    /**
     * Extra metadata in which every value, including counts, averages and dates, is kept as a
     * string, so callers parse numbers themselves.
     */
    public static class More implements Parcelable {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("vote_count")
        @Expose
        public String voteCount;
        @SerializedName("trailer_id")
        @Expose
        public String trailerId;
        @SerializedName("vote_average")
        @Expose
        public String voteAverage;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("popularity")
        @Expose
        public String popularity;
        @SerializedName("poster_path")
        @Expose
        public String posterPath;
        @SerializedName("original_title")
        @Expose
        public String originalTitle;
        @SerializedName("genre_ids")
        @Expose
        public String genreIds;
        @SerializedName("backdrop_path")
        @Expose
        public String backdropPath;
        @SerializedName("overview")
        @Expose
        public String overview;
        @SerializedName("release_date")
        @Expose
        public String releaseDate;
        @SerializedName("isVideo")
        @Expose
        public String isVideo;
        @SerializedName("isCredit")
        @Expose
        public String isCredit;

        public More() {}

        /**
         * Fourteen strings in declaration order, the same order writeToParcel uses.
         */
        public More(Parcel in) {
            id = in.readString();
            voteCount = in.readString();
            trailerId = in.readString();
            voteAverage = in.readString();
            title = in.readString();
            popularity = in.readString();
            posterPath = in.readString();
            originalTitle = in.readString();
            genreIds = in.readString();
            backdropPath = in.readString();
            overview = in.readString();
            releaseDate = in.readString();
            isVideo = in.readString();
            isCredit = in.readString();
        }

        public static final Creator<More> CREATOR = new TrailerDetailMoreCreator();

        public String getVoteAverage() {
            return voteAverage;
        }

        public String getPopularity() {
            return popularity;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(voteCount);
            dest.writeString(trailerId);
            dest.writeString(voteAverage);
            dest.writeString(title);
            dest.writeString(popularity);
            dest.writeString(posterPath);
            dest.writeString(originalTitle);
            dest.writeString(genreIds);
            dest.writeString(backdropPath);
            dest.writeString(overview);
            dest.writeString(releaseDate);
            dest.writeString(isVideo);
            dest.writeString(isCredit);
        }

        /**
         * Same resolution rule as Trailer.getPosterPath, with the w500 base.
         */
        public String getPosterUrl() {
            return ImageUtils.resolveUrl(posterPath, "https://image.tmdb.org/t/p/w500");
        }

        /**
         * The backdrop also uses the w500 base, the same size as the poster.
         */
        public String getBackdropUrl() {
            return ImageUtils.resolveUrl(backdropPath, "https://image.tmdb.org/t/p/w500");
        }
    }
}
