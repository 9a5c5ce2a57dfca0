/*
 * Holds one person's credit and profile data, filled by Gson from JSON keys named in the
 * annotations, stored by Realm with personId as the primary key, and passed between Android
 * components as a Parcelable. Every field is a String, including numeric-looking ones such as
 * popularity and gender. writeToParcel and the Parcel constructor must handle the same seventeen
 * fields in the same order, because the parcel carries values by position only. CREATOR hands
 * parcel reading to an ActorCreator instance.
 */
package com.pribenia.box.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.parcelable.ActorCreator;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Actor extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("biography")
    public String biography;

    @Expose
    @SerializedName("birthday")
    public String birthday;

    @Expose
    @SerializedName("cast_id")
    public String castId;

    @Expose
    @SerializedName("character")
    public String character;

    @Expose
    @SerializedName("credit_id")
    public String creditId;

    @Expose
    @SerializedName("department")
    public String department;

    @Expose
    @SerializedName("gender")
    public String gender;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("imdb_id")
    public String imdbId;

    @Expose
    @SerializedName("job")
    public String job;

    @Expose
    @SerializedName("known_for_department")
    public String knownForDepartment;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Realm indexes stored actors by this value, so two actors with the same personId map to one
     * stored row.
     */
    @Expose
    @SerializedName("person_id")
    @PrimaryKey
    public String personId;

    @Expose
    @SerializedName("place_of_birth")
    public String placeOfBirth;

    @Expose
    @SerializedName("popularity")
    public String popularity;

    @Expose
    @SerializedName("profile_path")
    public String profilePath;

    @Expose
    @SerializedName("trailer_id")
    public String trailerId;

    /**
     * Kept public and empty because Realm model classes need a public no-argument constructor, and
     * Gson can use it when building instances from JSON.
     */
    public Actor() {

    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCastId() {
        return castId;
    }

    public String getCharacter() {
        return character;
    }

    public String getCreditId() {
        return creditId;
    }

    public String getDepartment() {
        return department;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Maps the code to a label: null gives an empty string, "1" gives Female, and any other value,
     * for example "0" or "2", gives Male.
     */
    public String getGenderName() {
        return gender == null ? "" : gender.equals("1") ? "Female" : "Male";
    }

    public String getId() {
        return id;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getJob() {
        return job;
    }

    public String getKnownForDepartment() {
        return knownForDepartment;
    }

    public String getName() {
        return name;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getPopularity() {
        return popularity;
    }

    /**
     * Joins a fixed image-host prefix with a w500 size segment to the stored relative path, so
     * "/a.jpg" becomes the prefix plus "/a.jpg"; a null path becomes the text null after the
     * prefix.
     */
    public String getProfilePath() {
        return "https://image.tmdb.org/t/p/w500" + profilePath;
    }

    /**
     * Same as getProfilePath but with a w200 size segment, for smaller thumbnails.
     */
    public String getProfilePathSmall() {
        return "https://image.tmdb.org/t/p/w200" + profilePath;
    }

    public String getTrailerId() {
        return trailerId;
    }

    /**
     * The only setter, so personId is the one field callers can assign through a method rather
     * than through direct field access.
     */
    public void setPersonId(String personId) {
        this.personId = personId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.personId);
        dest.writeString(this.id);
        dest.writeString(this.trailerId);
        dest.writeString(this.castId);
        dest.writeString(this.character);
        dest.writeString(this.creditId);
        dest.writeString(this.gender);
        dest.writeString(this.department);
        dest.writeString(this.job);
        dest.writeString(this.name);
        dest.writeString(this.profilePath);
        dest.writeString(this.birthday);
        dest.writeString(this.knownForDepartment);
        dest.writeString(this.biography);
        dest.writeString(this.popularity);
        dest.writeString(this.placeOfBirth);
        dest.writeString(this.imdbId);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them, starting with personId and
     * ending with imdbId.
     */
    public Actor(Parcel in) {
        this.personId = in.readString();
        this.id = in.readString();
        this.trailerId = in.readString();
        this.castId = in.readString();
        this.character = in.readString();
        this.creditId = in.readString();
        this.gender = in.readString();
        this.department = in.readString();
        this.job = in.readString();
        this.name = in.readString();
        this.profilePath = in.readString();
        this.birthday = in.readString();
        this.knownForDepartment = in.readString();
        this.biography = in.readString();
        this.popularity = in.readString();
        this.placeOfBirth = in.readString();
        this.imdbId = in.readString();
    }

    public static final Parcelable.Creator<Actor> CREATOR = new ActorCreator();

}
