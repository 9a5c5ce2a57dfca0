/*
 * Rebuilds AdsBundle objects through its Parcel constructor and makes typed arrays for Android
 * Parcelable unmarshalling.
 */
package sdk.module.ads.model.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.ads.model.ads.AdsBundle;

public final class AdsBundleCreator implements Parcelable.Creator<AdsBundle> {
  @Override public AdsBundle createFromParcel(Parcel parcel) {
    return new AdsBundle(parcel);
  }

  @Override public AdsBundle[] newArray(int i) {
    return new AdsBundle[i];
  }
}
