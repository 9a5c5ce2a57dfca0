/*
 * Parcelable.Creator for SpokenLanguage that rebuilds each object through its Parcel constructor.
 */
package app.model.parcelable.trailer.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.ext.SpokenLanguage;

public final class SpokenLanguageCreator implements Parcelable.Creator<SpokenLanguage> {
    @Override
    public SpokenLanguage createFromParcel(Parcel parcel) {
        return new SpokenLanguage(parcel);
    }

    @Override
    public SpokenLanguage[] newArray(int size) {
        // Returns a null-filled array of the requested length.
        return new SpokenLanguage[size];
    }
}
