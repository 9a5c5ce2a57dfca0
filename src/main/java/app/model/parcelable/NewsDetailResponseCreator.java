/*
 * Parcelable.Creator for NewsDetailResponse that rebuilds each object through its Parcel
 * constructor.
 */
package app.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.NewsDetailResponse;

public final class NewsDetailResponseCreator implements Parcelable.Creator<NewsDetailResponse> {
    @Override
    public NewsDetailResponse createFromParcel(Parcel parcel) {
        return new NewsDetailResponse(parcel);
    }

    @Override
    public NewsDetailResponse[] newArray(int size) {
        // Returns a null-filled array of the requested length.
        return new NewsDetailResponse[size];
    }
}
