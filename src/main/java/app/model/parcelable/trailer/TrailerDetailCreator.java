/*
 * Parcelable.Creator for TrailerDetail that rebuilds each object by passing the parcel to its
 * Parcel constructor.
 */
package app.model.parcelable.trailer;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.TrailerDetail;

public final class TrailerDetailCreator implements Parcelable.Creator<TrailerDetail> {
    @Override
    public TrailerDetail createFromParcel(Parcel parcel) {
        return new TrailerDetail(parcel);
    }

    @Override
    public TrailerDetail[] newArray(int size) {
        // Slots start as null.
        return new TrailerDetail[size];
    }
}
