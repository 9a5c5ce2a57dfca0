package app.model.parcelable.trailer;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.Trailer;

/**
 * Parcelable creator for Trailer, delegating all reading to its Parcel constructor.
 */
public final class TrailerCreator implements Parcelable.Creator<Trailer> {
    @Override
    public Trailer createFromParcel(Parcel parcel) {
        return new Trailer(parcel);
    }

    @Override
    public Trailer[] newArray(int size) {
        return new Trailer[size];
    }
}
