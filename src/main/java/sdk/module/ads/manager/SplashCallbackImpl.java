/*
 * Receives the success callback from a provider's showSplash and only writes a debug log entry.
 * The constructor keeps the manager, saved state and resource ids that loadSplash passes in.
 */
package sdk.module.ads.manager;

import android.os.Bundle;
import android.util.Log;

import app.ads.callback.SuccessListener;

public class SplashCallbackImpl implements SuccessListener {

  public final int appNameRes;
  public final int logoRes;
  public final Bundle bundle;
  public final AdsManagerImpl manager;

  public SplashCallbackImpl(AdsManagerImpl manager, Bundle bundle, int appNameRes, int logoRes) {
    this.manager = manager;
    this.bundle = bundle;
    this.appNameRes = appNameRes;
    this.logoRes = logoRes;
  }

  @Override public void onSuccess() {
    Log.d("MainModuleImpl", "onSuccess: Splash");
  }
}
