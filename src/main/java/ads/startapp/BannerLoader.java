/*
 * Creates a StartApp banner and starts loading it as soon as the loader is built. Outcomes reach
 * the caller's BannerLoadListener through BannerListenerAdapter, which holds this loader and the
 * listener.
 */
package ads.startapp;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callback.BannerLoadListener;
import app.ads.error.AdException;

import com.startapp.android.publish.ads.banner.Banner;

public class BannerLoader {

    public Banner banner;

    public BannerLoader(AppCompatActivity activity, BannerLoadListener callback) {
        // With no listener, nothing is created and banner stays null.
        if (callback == null)
            return;

        try {
            banner = new Banner(activity, new BannerListenerAdapter(this, callback));
            banner.loadAd();
        } catch (Exception e) {
            // This catch covers only exceptions thrown while building or starting the banner and
            // reports them with code 100. Later load failures arrive through the adapter instead.
            callback.onFailed("startapp", new AdException(100));
        }
    }

    public static BannerLoader create(AppCompatActivity activity, BannerLoadListener callback) {
        return new BannerLoader(activity, callback);
    }
}
