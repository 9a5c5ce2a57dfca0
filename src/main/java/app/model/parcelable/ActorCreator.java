package app.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribenia.box.model.Actor;

/**
 * Parcelable creator for Actor, delegating all reading to its Parcel constructor.
 */
public final class ActorCreator implements Parcelable.Creator<Actor> {
    @Override
    public Actor createFromParcel(Parcel parcel) {
        return new Actor(parcel);
    }

    @Override
    public Actor[] newArray(int size) {
        return new Actor[size];
    }
}
