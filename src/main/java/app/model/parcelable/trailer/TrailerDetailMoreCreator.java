/*
 * Parcelable.Creator for the nested TrailerDetail.More type, rebuilding each object through its
 * Parcel constructor.
 */
package app.model.parcelable.trailer;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.TrailerDetail;

public final class TrailerDetailMoreCreator implements Parcelable.Creator<TrailerDetail.More> {
    @Override
    public TrailerDetail.More createFromParcel(Parcel parcel) {
        return new TrailerDetail.More(parcel);
    }

    @Override
    public TrailerDetail.More[] newArray(int size) {
        // Returns a null-filled array of the requested length.
        return new TrailerDetail.More[size];
    }
}
