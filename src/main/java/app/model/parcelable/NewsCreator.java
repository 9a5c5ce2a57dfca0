package app.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.News;

/**
 * Parcelable creator for News, delegating all reading to its Parcel constructor.
 */
public final class NewsCreator implements Parcelable.Creator<News> {
    @Override
    public News createFromParcel(Parcel parcel) {
        return new News(parcel);
    }

    @Override
    public News[] newArray(int size) {
        return new News[size];
    }
}
