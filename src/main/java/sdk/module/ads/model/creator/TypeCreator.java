/*
 * Rebuilds Type objects through its Parcel constructor and makes typed arrays for Android
 * Parcelable unmarshalling.
 */
package sdk.module.ads.model.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.ads.model.ads.Type;

public final class TypeCreator implements Parcelable.Creator<Type> {
  @Override public Type createFromParcel(Parcel parcel) {
    return new Type(parcel);
  }

  @Override public Type[] newArray(int i) {
    return new Type[i];
  }
}
