/*
 * Parcelable.Creator for MovieDetailExt that rebuilds each object through its Parcel constructor.
 */
package app.model.parcelable.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.ext.MovieDetailExt;

public final class MovieDetailExtCreator implements Parcelable.Creator<MovieDetailExt> {
    @Override
    public MovieDetailExt createFromParcel(Parcel parcel) {
        return new MovieDetailExt(parcel);
    }

    @Override
    public MovieDetailExt[] newArray(int size) {
        // Returns a null-filled array of the requested length.
        return new MovieDetailExt[size];
    }
}
