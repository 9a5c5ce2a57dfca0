package com.pribenia.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.dialog.MovieDetailDialogFragment;
import com.pribenia.movie.reviews.R;

import org.junit.After;
import org.junit.Before;
import com.facebook.internal.FacebookInitProvider;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

import standin.ApiServer;

/**
 * Starts the stand-in server and points the app at it; waitFor runs the main looper until the
 * app's network answers have arrived.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    static {
        // Retrofit delivers callbacks on Android's main thread when it sees the Dalvik VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public ApiServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife re-enables clicks with a post to the looper of the test that clicked last.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = new ApiServer(0);
        System.setProperty("server.url", server.baseUrl());
        // Android starts the providers the manifest declares; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pribenia.movie.reviews.FacebookInitProvider");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server.url");
    }

    /** Runs the splash's ads config and register calls, which keep the token and the condition. */
    public void register() {
        com.pribenia.box.activity.SplashActivity splash = Robolectric.buildActivity(com.pribenia.box.activity.SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
    }

    /** MainActivity as the splash opens it, with the trailer feed loaded. */
    public MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> count(main, R.id.rcData) > 0);
        return main;
    }

    /** Opens the detail of the feed's row and presses Watch, as a person would. */
    public MainActivity watch(int row) {
        register();
        return watchFrom(startMain(), row);
    }

    public static MainActivity watchFrom(MainActivity main, int row) {
        clickRow(main.findViewById(R.id.rcData), row);
        waitFor(() -> find(main, MovieDetailDialogFragment.class) != null
                && find(main, MovieDetailDialogFragment.class).btnWatchMovie.getVisibility() == View.VISIBLE);
        find(main, MovieDetailDialogFragment.class).btnWatchMovie.performClick();
        return main;
    }

    public static MainActivity ready(MainActivity main) {
        waitFor(() -> main.playerFragment.player != null && main.playerFragment.player.getPlaybackState() == Player.STATE_READY);
        return main;
    }

    public static int count(Activity activity, int recyclerId) {
        View view = activity.findViewById(recyclerId);
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : null;
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out with row position in view; binding the last row asks for the next page. */
    public static void scrollTo(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Clicks row position of the list, after laying it out. */
    public static void clickRow(RecyclerView list, int position) {
        scrollTo(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row position of a trailer list and waits for the detail dialog to show its content. */
    public static MovieDetailDialogFragment openDetail(MainActivity main, RecyclerView list, int position) {
        clickRow(list, position);
        waitFor(() -> find(main, MovieDetailDialogFragment.class) != null
                && find(main, MovieDetailDialogFragment.class).detailMainContainer.getVisibility() == View.VISIBLE);
        return find(main, MovieDetailDialogFragment.class);
    }

    /** The first fragment of that type, searched through the activity's and fragments' managers. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getSupportFragmentManager(), type);
    }

    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
