/*
 * A named session that owns a Realm list of Episode objects. Gson fills it from JSON, and Realm
 * persists it. It also serves as a parent row for the expandable RecyclerView library, which gets
 * its children from the episode list. Its Parcel form holds id and sessionName, written and read
 * in that order.
 */
package com.pribenia.box.model.trailer.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.parcelable.trailer.session.creator.SessionCreator;
import com.bignerdranch.expandablerecyclerview.model.Parent;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class Session extends RealmObject implements Parcelable, Parent<Episode> {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("session_name")
    @Expose
    public String sessionName;
    @SerializedName("episodes")
    @Expose
    public RealmList<Episode> episodes;

    public Session() {

    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String value) {
        this.sessionName = value;
    }

    /**
     * Returns the RealmList field itself typed as List; the no-arg constructor leaves it null
     * until Gson or Realm sets it.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.sessionName);
    }

    public Session(Parcel in) {
        this.id = in.readString();
        this.sessionName = in.readString();
    }

    /**
     * Returning false makes every session row start collapsed in the expandable list.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Hands the library the same episode list that getEpisodes returns, so each Episode becomes a
     * child row under its session.
     */
    @Override
    public List<Episode> getChildList() {
        return episodes;
    }

    public static final Parcelable.Creator<Session> CREATOR = new SessionCreator();
}
