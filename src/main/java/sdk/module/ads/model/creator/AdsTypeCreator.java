/*
 * Rebuilds AdsType objects through its Parcel constructor and makes typed arrays for Android
 * Parcelable unmarshalling.
 */
package sdk.module.ads.model.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.ads.model.ads.AdsType;

public final class AdsTypeCreator implements Parcelable.Creator<AdsType> {
  @Override public AdsType createFromParcel(Parcel parcel) {
    return new AdsType(parcel);
  }

  @Override public AdsType[] newArray(int i) {
    return new AdsType[i];
  }
}
