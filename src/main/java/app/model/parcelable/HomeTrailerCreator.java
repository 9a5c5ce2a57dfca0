/*
 * Parcelable.Creator for HomeTrailer that hands the parcel to HomeTrailer's Parcel constructor.
 */
package app.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.HomeTrailer;

public final class HomeTrailerCreator implements Parcelable.Creator<HomeTrailer> {
    @Override
    public HomeTrailer createFromParcel(Parcel parcel) {
        return new HomeTrailer(parcel);
    }

    @Override
    public HomeTrailer[] newArray(int size) {
        // Slots start as null.
        return new HomeTrailer[size];
    }
}
