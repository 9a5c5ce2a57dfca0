/*
 * Robolectric tests that load an ads config into the test server's data, rerun the splash so the
 * app fetches it, and check how each ad type behaves in MainActivity. enableAds turns on each ad
 * type with its own JSON priority array of network names, so a test names only the networks it
 * needs. The ad SDK classes expose static flags and counters (failAds, ready, shown, splashShown,
 * gameId, appId) that tests set and read. resetNetworks clears them before each test so one test's
 * settings do not leak into the next.
 */
package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.gson.JsonParser;
import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.dialog.MovieDetailDialogFragment;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.movie.reviews.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

import app.mvp.presenter.prefs.SecurePrefs;

public class AdsTest extends AppTestBase {

    /** An ads config with every ad type on, each from the networks named in its priority. */
    public void enableAds(String banner, String interstitial, String video, String nativeAd, String splash) {
        // Every ad type gets the same fields and differs only in the priority array put in for %s;
        // enableAds("[]", "[\"facebook\"]", ...) gives the interstitial ["facebook"] and leaves
        // the banner's list empty.
        String type = "{\"position\":0,\"numberClick\":1,\"numberOpenApp\":1,\"isShow\":true,\"isshowPlayer\":true,\"priority\":%s}";
        server.data.add("ads", JsonParser.parseString("{\"isdisable\":false,\"isdisableFullMov\":false,\"adsNetworks\":{"
                + "\"startapp\":{\"startAppId\":\"sa1\"},\"unity\":{\"unityGameId\":\"g1\"},\"facebook\":{\"appId\":\"fb1\"},\"admob\":{\"appId\":\"am1\"}},"
                + "\"adsType\":{\"banner\":" + String.format(type, banner) + ",\"interstitial\":" + String.format(type, interstitial)
                + ",\"video\":" + String.format(type, video) + ",\"native\":" + String.format(type, nativeAd) + ",\"splash\":" + String.format(type, splash) + "}}"));
        // The app only sees the new config through the splash's ads config call, so register must
        // run after the data is added.
        register();
    }

    @Before
    public void resetNetworks() {
        AudienceNetworkAds.failAds = false;
        StartAppSDK.failAds = false;
        UnityAds.failAds = false;
        UnityAds.ready = false;
        InterstitialAd.shown = 0;
        StartAppAd.splashShown = 0;
    }

    @Test
    public void interstitialShowsBeforeTheDetail() {
        enableAds("[]", "[\"facebook\"]", "[]", "[]", "[]");
        MainActivity main = startMain();
        clickRow(main.findViewById(R.id.rcData), 0);
        waitFor(() -> find(main, MovieDetailDialogFragment.class) != null);
        // Exactly one interstitial from the only network in its priority is counted by the time
        // the detail dialog is found.
        assertEquals(1, InterstitialAd.shown);
    }

    @Test
    public void nativeAdTileJoinsTheFeed() {
        enableAds("[]", "[]", "[]", "[\"startapp\"]", "[]");
        MainActivity main = startMain();
        // With a native network enabled the adapter reports 25 rows, and exactly one of its
        // trailers reports hasAds.
        assertEquals(25, count(main, R.id.rcData));
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rcData);
        com.pribenia.box.adapter.trailer.TrailerAdapter adapter = (com.pribenia.box.adapter.trailer.TrailerAdapter) list.getAdapter();
        long ads = 0;
        for (Trailer trailer : adapter.trailers) if (trailer.hasAds()) ads++;
        assertEquals(1, ads);
    }

    @Test
    public void rewardedVideoRunsBeforePlayback() {
        enableAds("[]", "[]", "[\"unity\"]", "[]", "[]");
        // Seeds the stored play count with a value other than 1, so the check below can tell that
        // it was reset.
        SecurePrefs.putInt("exampleuser.android.played", 5);
        MainActivity main = watchFrom(startMain(), 0);
        waitFor(() -> main.draggablePanel.getVisibility() == View.VISIBLE);
        // The ad's start resets the count, which the movie's first READY then sets to 1.
        waitFor(() -> main.playerFragment.player != null && main.playerFragment.player.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY);
        assertEquals(1, SecurePrefs.getInt("exampleuser.android.played", -1));
        // The Unity SDK was started with the game id from the config's unity network entry.
        assertEquals("g1", UnityAds.gameId);

        // A provider made while the SDK is already ready still initialises with its game id.
        UnityAds.ready = true;
        // Builds a second provider from the unity entry already loaded into the app's ads bundle;
        // clearing gameId first makes the assertion prove that initialize sets it again.
        ads.unity.UnityProvider<Trailer> late = new ads.unity.UnityProvider<>(main, Application.getInstance().getAdsBundle().getAdNetworks().get("unity"));
        UnityAds.gameId = null;
        late.initialize();
        assertEquals("g1", UnityAds.gameId);
    }

    @Test
    public void bannersFillTheMainScreenAndThePlayerSheet() {
        enableAds("[\"facebook\",\"startapp\"]", "[]", "[]", "[]", "[]");
        MainActivity main = watchFrom(startMain(), 0);
        // Waits until each banner slot holds one view; with facebook first in the priority and no
        // failure, the main screen's slot holds a facebook AdView.
        waitFor(() -> main.adsViewHolder.getChildCount() == 1 && main.bottomFragment.startAppBanner.getChildCount() == 1);
        assertTrue(main.adsViewHolder.getChildAt(0) instanceof com.facebook.ads.AdView);

        // A new view of the player sheet takes the banner over from the old one.
        View banner = main.bottomFragment.startAppBanner.getChildAt(0);
        // Detaching and reattaching with commitNow destroys and rebuilds the fragment's view at
        // once, so the check right after already sees the new view.
        main.bottomFragment.requireFragmentManager().beginTransaction().detach(main.bottomFragment).commitNow();
        main.bottomFragment.requireFragmentManager().beginTransaction().attach(main.bottomFragment).commitNow();
        assertEquals(banner, main.bottomFragment.startAppBanner.getChildAt(0));
    }

    @Test
    public void configWithoutSplashInterstitialOrVideoEntriesStillPlays() {
        // Starts from the server's default ads data and deletes three ad types, then registers so
        // that the app loads a config where those keys are absent.
        com.google.gson.JsonObject types = server.data.getAsJsonObject("ads").getAsJsonObject("adsType");
        types.remove("splash");
        types.remove("interstitial");
        types.remove("video");
        register();
        MainActivity main = startMain();
        // Runs 600 ms of main looper time, past the delay after which a splash ad shows, so any
        // delayed splash work runs before Watch is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        watchFrom(main, 0);
        waitFor(() -> main.draggablePanel.getVisibility() == View.VISIBLE);
    }

    @Test
    public void bannerFallsBackToTheNextNetwork() {
        enableAds("[\"facebook\",\"startapp\"]", "[]", "[]", "[]", "[]");
        // Makes the facebook SDK fail, so the banner must come from startapp, the next name in the
        // priority.
        AudienceNetworkAds.failAds = true;
        MainActivity main = watchFrom(startMain(), 0);
        waitFor(() -> main.adsViewHolder.getChildCount() == 1);
        assertTrue(main.adsViewHolder.getChildAt(0) instanceof Banner);
    }

    @Test
    public void splashAdShowsHalfASecondAfterStart() {
        enableAds("[]", "[]", "[]", "[]", "[\"startapp\"]");
        startMain();
        // Right after start no splash has shown; it appears only once the looper has advanced past
        // half a second.
        assertEquals(0, StartAppAd.splashShown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, StartAppAd.splashShown);
        assertEquals("sa1", StartAppSDK.appId);
    }
}
