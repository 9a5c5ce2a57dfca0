/*
 * Holds a config reply that Gson maps from the code and data fields; isSuccess is true only for
 * status 200.
 */
package sdk.module.ads.model;

import com.google.gson.annotations.SerializedName;
import com.module.ads.model.ads.AdsBundle;

public class AdsConfigResponse {

  @SerializedName("code")
  public int statusCode;

  @SerializedName("data")
  public AdsBundle bundle;

  public AdsBundle getBundle() {
    return bundle;
  }

  public boolean isSuccess() {
    return this.statusCode == 200;
  }
}
