/*
 * Forwards Unity Ads SDK events to the UnityProvider it was built with, using that class's static
 * entry points. Ready, start and finish events pass through directly, and errors are turned into a
 * network-name report.
 */
package ads.unity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityListenerAdapter implements IUnityAdsListener {

    public final UnityProvider provider;

    public UnityListenerAdapter(UnityProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        UnityProvider.onAdReady(provider);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        UnityProvider.onAdStart(provider, placementId);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        UnityProvider.onAdFinish(provider, placementId, finishState);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        // The SDK's error type and message are dropped, so the listener receives only the network
        // name, "unity".
        UnityProvider.onAdError(provider, provider.getNetworkName());
    }
}
