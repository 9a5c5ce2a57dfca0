package app.model.parcelable.trailer.session.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.trailer.session.Session;

/**
 * Parcelable creator for Session, delegating all reading to its Parcel constructor.
 */
public final class SessionCreator implements Parcelable.Creator<Session> {
    @Override
    public Session createFromParcel(Parcel parcel) {
        return new Session(parcel);
    }

    @Override
    public Session[] newArray(int size) {
        return new Session[size];
    }
}
