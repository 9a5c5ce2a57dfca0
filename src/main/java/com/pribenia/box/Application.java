/*
 * Sets up app-wide services when the process starts: secure preferences, Firebase and Crashlytics
 * with a launch event, favorites storage, a serif font override, OneSignal push, and a device id.
 * The static instance is assigned only at the end of onCreate, so getInstance returns null before
 * that. The download stack is built lazily: getStorageDir picks a folder, getDownloadCache opens a
 * SimpleCache under it, and initDownloads builds a DownloadManager and a DownloadTracker that
 * listens to it. The player data-source factories read through that same cache. Other code also
 * keeps session and ad state here, and calls its keyboard and store helpers.
 */
package com.pribenia.box;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.multidex.MultiDexApplication;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.firebase.FirebaseApp;
import com.pribenia.box.base.BaseActivity;
import com.pribenia.movie.reviews.R;
import com.module.ads.model.ads.AdsBundle;
import com.onesignal.OneSignal;

import sdk.module.ads.model.NativeAdPicker;
import app.mvp.presenter.FavoritesStore;
import app.mvp.presenter.FontUtils;
import app.mvp.presenter.prefs.SecurePrefs;
import app.model.parcelable.UserSession;
import app.analytics.EventTracker;
import app.util.download.DownloadTracker;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.text.DecimalFormat;
import java.util.UUID;

public class Application extends MultiDexApplication {

    public String deviceId;
    public String buildFingerprint;
    public BaseActivity currentActivity;
    /**
     * Set as the last step of onCreate; any code that runs earlier sees null.
     */
    public static Application instance;
    public NativeAdPicker nativeAdPicker;
    public UserSession userSession;
    public AdsBundle adsBundle;
    public DownloadTracker actionTracker;
    public File filesDir;
    public Cache downloadCache;
    public DownloadManager downloadManager;

    /**
     * Groups digits with no fraction digits, e.g. 1234567 formats as "1,234,567" (the separator
     * follows the default locale).
     */
    public static final DecimalFormat numberFormat = new DecimalFormat("###,###,###,###");

    public static synchronized Application getInstance() {
        return instance;
    }

    /**
     * Reads go to the download cache first and fall back to a DefaultDataSourceFactory, which
     * handles local and content URIs itself and sends network URIs through the HTTP factory below.
     */
    public DataSource.Factory createDataSourceFactory() {
        return createCacheDataSourceFactory(new DefaultDataSourceFactory(this, createHttpDataSourceFactory()), getDownloadCache());
    }

    public HttpDataSource.Factory createHttpDataSourceFactory(){
        // buildFingerprint becomes the User-Agent header; onCreate assigns it, so calls made
        // before onCreate send a null agent.
        return new DefaultHttpDataSourceFactory(buildFingerprint);
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing or empty ANDROID_ID falls back to the app's own install id.
        if (id == null || id.equals(""))
            id = loadOrCreateInstallId();
        return id;
    }

    public AdsBundle getAdsBundle(){
        return adsBundle;
    }

    public UserSession getUserSession() {
        return userSession;
    }

    public String getDeviceUuid() {
        return deviceId;
    }

    /**
     * Synchronized and memoized so the app only ever opens one SimpleCache on the downloads
     * folder. With NoOpCacheEvictor nothing is evicted automatically, so cached media stays until
     * it is removed explicitly.
     */
    public final synchronized Cache getDownloadCache(){
        if (downloadCache == null) {
            File cacheDirectory = new File(getStorageDir(), "downloads");
            downloadCache = new SimpleCache(cacheDirectory, new NoOpCacheEvictor());
        }
        return downloadCache;
    }

    /**
     * Prefers the app-specific external folder and falls back to internal storage when
     * getExternalFilesDir returns null, for example when external storage is unmounted. The first
     * result is kept for the rest of the process.
     */
    public final File getStorageDir(){
        if (filesDir == null) {
            filesDir = getExternalFilesDir(null);
            if (filesDir == null)
                filesDir = getFilesDir();
        }
        return filesDir;
    }

    /**
     * Both this getter and getActionTracker call initDownloads first, so callers get built objects
     * whichever one they call first.
     */
    public DownloadManager getDownloadManager(){
        initDownloads();
        return downloadManager;
    }

    public DownloadTracker getActionTracker(){
        initDownloads();
        return actionTracker;
    }

    /**
     * Returns null until setNativeAdPicker has supplied a picker.
     */
    public NativeAdPicker.NativeAdItem pickNativeAd() {
        return nativeAdPicker == null ? null : nativeAdPicker.pickRandomAd();
    }

    /**
     * An empty stored value gets a fresh random UUID. The id is written back on every call, so the
     * same id comes back on later launches until the preferences are cleared. SecurePrefs.init
     * must have run before this.
     */
    public final String loadOrCreateInstallId(){
        String id = SecurePrefs.get("chungld.android.id", "");
        if (id.equals(""))
            id = UUID.randomUUID().toString();
        SecurePrefs.put("chungld.android.id", id);
        return id;
    }

    /**
     * Only the first call builds anything; later calls return at once. The manager runs at most 2
     * downloads at a time, retries at least 5 times, and keeps its action file in "actions". The
     * tracker keeps its own state in "tracked_actions" and is added as a listener, so it sees
     * every state change.
     */
    public final synchronized void initDownloads() {
        if (downloadManager == null) {
            DownloaderConstructorHelper downloaderConstructorHelper = new DownloaderConstructorHelper(getDownloadCache(), createHttpDataSourceFactory());
            downloadManager =
                    new DownloadManager(downloaderConstructorHelper, /* maxSimultaneousDownloads= */ 2, /* minRetryCount= */ 5, new File(getStorageDir(), "actions"));
            actionTracker = new DownloadTracker(/* context= */ this, createDataSourceFactory(), new File(getStorageDir(), "tracked_actions"));
            downloadManager.addListener(actionTracker);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before getAndroidId, because the fallback install id is read from and written
        // to SecurePrefs.
        SecurePrefs.init(this, getString(R.string.preference_file));
        initServices();
        FavoritesStore.init(getApplicationContext());
        initFonts();
        initNotifications();
        deviceId = getAndroidId();
        buildFingerprint = Build.FINGERPRINT;
        // Published only after every service above is ready.
        instance = this;
    }

    public final void initFonts() {
        FontUtils.setFont(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf");
    }

    public final void initNotifications() {
        OneSignal
                .startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    public final void initServices(){
        FirebaseApp.initializeApp(this);
        Fabric.Builder builder = new Fabric.Builder(this);
        builder.kits(new com.crashlytics.android.Crashlytics());
        builder.debuggable(true);
        Fabric.with(builder.build());
        EventTracker.trackEvent(getApplicationContext(), "M\u1edf App");
    }

    public void rateApp(BaseActivity activity) {
        openStore(activity, "com.pribenia.movie.reviews");
    }

    /**
     * A null write-sink factory makes the cache read-only for playback. FLAG_IGNORE_CACHE_ON_ERROR
     * sends reads to the upstream source when a cache read fails.
     */
    public static CacheDataSourceFactory createCacheDataSourceFactory(DefaultDataSourceFactory defaultDataSourceFactory, Cache cache){
        return new CacheDataSourceFactory(cache, defaultDataSourceFactory,
                new FileDataSourceFactory(), /* cacheWriteDataSinkFactory= */ null, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, /* eventListener= */ null);
    }

    public String getServerUrl(){
        // A "server.url" system property overrides the built-in default.
        return System.getProperty("server.url", "http://server.example");
    }

    public boolean isDebugMode(){
        return false;
    }

    public void setCurrentActivity(BaseActivity activity) {
        this.currentActivity = activity;
    }

    /**
     * If no view has focus, getCurrentFocus returns null; the exception from the next call is
     * caught, so the call then does nothing.
     */
    public void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view
            View v = activity.getCurrentFocus();
            //Hide the keybord
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Walks the view tree depth-first. Each view that is not an EditText gets a touch listener
     * that hides the keyboard; it returns false, so the touch still reaches the view's normal
     * handling. Any OnTouchListener set earlier on those views is replaced, and text fields are
     * left alone so tapping them still opens the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupKeyboardHiding(View view, Activity activity) {
        if(!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                try {
                    hideKeyboard(activity);
                } catch (Exception e) {
                }
                return false;
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupKeyboardHiding(innerView, activity);
            }
        }
    }

    public void openStore(BaseActivity activity, String packageName){
        try {
            activity.startActivityForResult(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)), 254);
        } catch (ActivityNotFoundException anfe) {
            activity.startActivityForResult(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), 254);
        }
    }

    public void setNativeAdPicker(NativeAdPicker nativeAdPicker) {
        this.nativeAdPicker = nativeAdPicker;
    }

    public void setUserSession(UserSession userSession) {
        this.userSession = userSession;
    }

    public void setAdsBundle(AdsBundle adsBundle) {
        this.adsBundle = adsBundle;
    }
}
