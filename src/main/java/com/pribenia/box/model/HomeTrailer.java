/*
 * Bundles two lists of trailers so both can travel together as a single Parcelable. The lists are
 * written and read in a fixed order, first then second.
 */
package com.pribenia.box.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.Trailer;

import app.model.parcelable.HomeTrailerCreator;

import java.util.List;

public class HomeTrailer implements Parcelable {

    public List<Trailer> firstTrailers;
    public List<Trailer> secondTrailers;

    public HomeTrailer() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here matters: the Parcel constructor reads firstTrailers before secondTrailers,
        // and a null list is read back as null.
        dest.writeTypedList(this.firstTrailers);
        dest.writeTypedList(this.secondTrailers);
    }

    public HomeTrailer(Parcel in) {
        this.firstTrailers = in.createTypedArrayList(Trailer.CREATOR);
        this.secondTrailers = in.createTypedArrayList(Trailer.CREATOR);
    }

    public static final Parcelable.Creator<HomeTrailer> CREATOR = new HomeTrailerCreator();

}
