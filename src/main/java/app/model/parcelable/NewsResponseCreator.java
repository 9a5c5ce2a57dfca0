/*
 * Parcelable.Creator for NewsResponse that rebuilds each object through its Parcel constructor.
 */
package app.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.NewsResponse;

public final class NewsResponseCreator implements Parcelable.Creator<NewsResponse> {
    @Override
    public NewsResponse createFromParcel(Parcel parcel) {
        return new NewsResponse(parcel);
    }

    @Override
    public NewsResponse[] newArray(int size) {
        // Slots start as null.
        return new NewsResponse[size];
    }
}
