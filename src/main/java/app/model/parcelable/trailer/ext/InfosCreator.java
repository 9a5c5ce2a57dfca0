/*
 * Parcelable.Creator for Infos that rebuilds each object through its Parcel constructor.
 */
package app.model.parcelable.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.ext.Infos;

public final class InfosCreator implements Parcelable.Creator<Infos> {
    @Override
    public Infos createFromParcel(Parcel parcel) {
        return new Infos(parcel);
    }

    @Override
    public Infos[] newArray(int size) {
        // Slots start as null.
        return new Infos[size];
    }
}
