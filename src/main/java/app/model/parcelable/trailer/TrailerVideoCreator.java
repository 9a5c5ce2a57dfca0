/*
 * Parcelable.Creator for the nested TrailerDetail.TrailerVideo type, rebuilding each video entry
 * through its Parcel constructor.
 */
package app.model.parcelable.trailer;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.TrailerDetail;

public final class TrailerVideoCreator implements Parcelable.Creator<TrailerDetail.TrailerVideo> {
    @Override
    public TrailerDetail.TrailerVideo createFromParcel(Parcel parcel) {
        return new TrailerDetail.TrailerVideo(parcel);
    }

    @Override
    public TrailerDetail.TrailerVideo[] newArray(int size) {
        // Returns a null-filled array of the requested length.
        return new TrailerDetail.TrailerVideo[size];
    }
}
