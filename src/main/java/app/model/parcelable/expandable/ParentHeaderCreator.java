/*
 * Parcelable.Creator for ParentHeader that rebuilds each object by passing the parcel to its
 * Parcel constructor.
 */
package app.model.parcelable.expandable;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.expandable.ParentHeader;

public final class ParentHeaderCreator implements Parcelable.Creator<ParentHeader> {
    @Override
    public ParentHeader createFromParcel(Parcel parcel) {
        return new ParentHeader(parcel);
    }

    @Override
    public ParentHeader[] newArray(int size) {
        // Slots start as null.
        return new ParentHeader[size];
    }
}
