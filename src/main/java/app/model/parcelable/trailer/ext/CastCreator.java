/*
 * Parcelable.Creator for Cast that rebuilds each object through its Parcel constructor.
 */
package app.model.parcelable.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.ext.Cast;

public final class CastCreator implements Parcelable.Creator<Cast> {
    @Override
    public Cast createFromParcel(Parcel parcel) {
        return new Cast(parcel);
    }

    @Override
    public Cast[] newArray(int size) {
        // Slots start as null.
        return new Cast[size];
    }
}
