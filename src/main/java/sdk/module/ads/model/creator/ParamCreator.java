/*
 * Rebuilds Param objects through its Parcel constructor and makes typed arrays for Android
 * Parcelable unmarshalling.
 */
package sdk.module.ads.model.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.ads.model.ads.Param;

public final class ParamCreator implements Parcelable.Creator<Param> {
  @Override public Param createFromParcel(Parcel parcel) {
    return new Param(parcel);
  }

  @Override public Param[] newArray(int i) {
    return new Param[i];
  }
}
