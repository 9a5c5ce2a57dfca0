/*
 * Holds a title, subtitle and expanded flag for a list header, and parcels them in a fixed order:
 * title, expanded, subtitle.
 */
package com.pribenia.box.model.expandable;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.parcelable.expandable.ParentHeaderCreator;

public class ParentHeader implements Parcelable {

    public String title;
    public boolean expanded;
    public String subtitle;

    public ParentHeader() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // Parcel has no boolean writer here, so the flag is stored as byte 1 or 0.
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeString(this.subtitle);
    }

    public ParentHeader(Parcel in) {
        this.title = in.readString();
        // Any nonzero byte reads back as true; fields are read in the same order as writeToParcel.
        this.expanded = in.readByte() != 0;
        this.subtitle = in.readString();
    }

    public static final Parcelable.Creator<ParentHeader> CREATOR = new ParentHeaderCreator();

}
