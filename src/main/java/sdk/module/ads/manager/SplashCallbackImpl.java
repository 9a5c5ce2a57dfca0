package sdk.module.ads.manager;

import android.os.Bundle;
import android.util.Log;

import app.ads.callback.SuccessListener;

/**
 * Completion callback for splashes shown by loadSplash. Success only logs and starts no further
 * load.
 */
public class SplashCallbackImpl implements SuccessListener {

  public final int requestCode;
  public final int resultCode;
  public final Bundle bundle;
  public final AdsManagerImpl manager;

  public SplashCallbackImpl(AdsManagerImpl manager, Bundle bundle, int requestCode, int resultCode) {
    this.manager = manager;
    this.bundle = bundle;
    this.requestCode = requestCode;
    this.resultCode = resultCode;
  }

  @Override public void onSuccess() {
    Log.d("MainModuleImpl", "onSuccess: Splash");
  }
}
