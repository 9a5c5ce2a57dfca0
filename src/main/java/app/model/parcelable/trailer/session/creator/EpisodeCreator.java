package app.model.parcelable.trailer.session.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.session.Episode;

/**
 * Parcelable creator for Episode, delegating all reading to its Parcel constructor.
 */
public final class EpisodeCreator implements Parcelable.Creator<Episode> {
    @Override
    public Episode createFromParcel(Parcel parcel) {
        return new Episode(parcel);
    }

    @Override
    public Episode[] newArray(int size) {
        return new Episode[size];
    }
}
