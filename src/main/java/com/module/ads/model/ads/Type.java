/*
 * Settings for one ad placement: a position, an ordered list of network priorities, click and
 * app-open counts, and display flags. Gson fills the fields from JSON keys, and the class also
 * travels as a Parcelable with a hand-ordered field layout. Accessors guard against missing data:
 * priority lookups tolerate a null list, and counts of zero are reported as one.
 */
package com.module.ads.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import sdk.module.ads.model.creator.TypeCreator;

import java.util.List;

public class Type implements Parcelable {


    @SerializedName("position")
    public int position;

    @SerializedName("priority")
    public List<String> priority;

    @SerializedName("numberClick")
    public int numberClick;

    @SerializedName("numberOpenApp")
    public int numberOpenApp;

    @SerializedName("isshowPlayer")
    public boolean showPlayer;

    @SerializedName("isDismissPlayer")
    public boolean dismissPlayer;

    @SerializedName("isShow")
    public boolean show;

    @SerializedName("isMoreApp")
    public boolean moreApp;

    @SerializedName("isItemMovie")
    public boolean itemMovie;

    @SerializedName("isBlockDetail")
    public boolean blockDetail;

    @SerializedName("isPopup")
    public boolean popup;

    @SerializedName("isSlideshow")
    public boolean slideshow;

    public Type() {

    }

    /**
     * Returns an empty string instead of throwing when the list is null or the index is out of
     * range; with priority ["a","b"], index 1 gives "b" while 2 or -1 give the empty string.
     */
    public String getPriorityAt(int index) {
        if (priority != null && index >= 0 && priority.size() > index)
            return priority.get(index);
        return "";
    }

    /**
     * Yields -1 both when the value is absent and when no priority list was set, matching the
     * not-found result of List.indexOf.
     */
    public int indexOfPriority(String value) {
        if (priority != null)
            return priority.indexOf(value);
        return -1;
    }

    /**
     * Zero, the default when the JSON omits the key, is reported as one, so a stored 0 reads as 1
     * while 3 stays 3; negative values pass through unchanged.
     */
    public int getNumberClick() {
        return numberClick == 0 ? 1 : numberClick;
    }

    /**
     * Applies the same zero-to-one rule as getNumberClick.
     */
    public int getNumberOpenApp() {
       return numberOpenApp==0?1:numberOpenApp;
    }

    public int getPosition() {
        return position;
    }

    public boolean isShowPlayer() {
        return showPlayer;
    }

    public boolean isShow() {
        return show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is position, priority list, three flags, the two counts, then five flags, and the
     * Parcel constructor must read in the same order. The raw counts are written, not the getter
     * values, so a stored zero stays zero after a round trip. A null list is written as null and
     * createStringArrayList returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeStringList(this.priority);
        dest.writeByte((byte) (this.showPlayer ? 1 : 0));
        dest.writeByte((byte) (this.dismissPlayer ? 1 : 0));
        dest.writeByte((byte) (this.show ? 1 : 0));
        dest.writeInt(this.numberClick);
        dest.writeInt(this.numberOpenApp);
        dest.writeByte((byte) (this.moreApp ? 1 : 0));
        dest.writeByte((byte) (this.itemMovie ? 1 : 0));
        dest.writeByte((byte) (this.blockDetail ? 1 : 0));
        dest.writeByte((byte) (this.popup ? 1 : 0));
        dest.writeByte((byte) (this.slideshow ? 1 : 0));
    }

    public Type(Parcel in) {
        this.position = in.readInt();
        this.priority = in.createStringArrayList();
        this.showPlayer = in.readByte() != 0;
        this.dismissPlayer = in.readByte() != 0;
        this.show = in.readByte() != 0;
        this.numberClick = in.readInt();
        this.numberOpenApp = in.readInt();
        this.moreApp = in.readByte() != 0;
        this.itemMovie = in.readByte() != 0;
        this.blockDetail = in.readByte() != 0;
        this.popup = in.readByte() != 0;
        this.slideshow = in.readByte() != 0;
    }

    public static final Creator<Type> CREATOR = new TypeCreator();

}
