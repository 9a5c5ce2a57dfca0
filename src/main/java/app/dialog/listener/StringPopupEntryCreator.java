/*
 * Parcelable.Creator for StringPopupFragment.Entry: unparceling is left to the Entry(Parcel)
 * constructor, and newArray supplies arrays of the right type.
 */
package app.dialog.listener;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.dialog.StringPopupFragment;

public final class StringPopupEntryCreator implements Parcelable.Creator<StringPopupFragment.Entry> {
    @Override
    public StringPopupFragment.Entry createFromParcel(Parcel source) {
        return new StringPopupFragment.Entry(source);
    }

    /**
     * Every element starts as null, e.g. a size of 3 gives an array of three null slots.
     */
    @Override
    public StringPopupFragment.Entry[] newArray(int size) {
        return new StringPopupFragment.Entry[size];
    }
}
