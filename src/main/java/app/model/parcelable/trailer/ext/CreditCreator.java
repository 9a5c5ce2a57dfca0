/*
 * Parcelable.Creator for Credit that rebuilds each object through its Parcel constructor.
 */
package app.model.parcelable.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.ext.Credit;

public final class CreditCreator implements Parcelable.Creator<Credit> {
    @Override
    public Credit createFromParcel(Parcel parcel) {
        return new Credit(parcel);
    }

    @Override
    public Credit[] newArray(int size) {
        // Slots start as null.
        return new Credit[size];
    }
}
