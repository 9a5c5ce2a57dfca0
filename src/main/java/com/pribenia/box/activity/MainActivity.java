/*
 * Runs the main screen: five bottom tabs switch between the fragments in mFragments, and a
 * draggable panel holds a player fragment on top and a detail fragment below.
 * TrailerDetailPresenter loads content and ads and calls back into showTrailerDetail,
 * onBannerLoaded and showBanner. When a maximized panel is rotated to landscape, the player's view
 * moves into draggablePanel and panelDetached is set; returning to portrait moves it back into
 * drag_view. Setup order matters: onCreate runs initViews, initFragments and initContent in that
 * order, and the broadcast receiver is live only between onStart and onStop.
 */
package com.pribenia.box.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.draggable.pannel.DraggablePanel;
import com.pribenia.box.base.BaseActivity;
import com.pribenia.box.broadcast.MovieBroadcastReceiver;
import com.pribenia.box.dialog.LoginDialogFragment;
import com.pribenia.box.dialog.MovieDetailDialogFragment;
import com.pribenia.box.fragment.ActorFragment;
import com.pribenia.box.fragment.MoviePlayerBottomFragment;
import com.pribenia.box.fragment.MoviePlayerFragment;
import com.pribenia.box.fragment.NewsFragment;
import com.pribenia.box.fragment.ProfileFragment;
import com.pribenia.box.fragment.SearchFragment;
import com.pribenia.box.fragment.pager.TrailerPagerFragment;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;
import com.pribenia.movie.reviews.R;
import com.module.ads.view.AdsContainerHolderView;

import app.base.ui.BaseFragment;
import app.base.callback.IndexedValueCallback;
import app.base.callback.OnIndexChangedListener;
import app.ui.listeners.ProfileRefreshListener;
import app.ui.listeners.ItemSelectListener;
import app.ui.listeners.MovieBroadcastHandler;
import app.ui.listeners.OrientationChangeListener;
import app.ui.listeners.OrientationLockTask;
import app.ui.listeners.PlaybackEventListener;
import app.ui.listeners.SearchEditorActionListener;
import app.trailer.view.TrailerContract;
import app.trailer.presenter.TrailerDetailPresenter;
import app.trailer.listener.TrailerListener;
import app.panel.drag.PlayerControlCallback;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements TrailerListener {

    @BindView(R.id.edSearchBox)
    public EditText edSearchBox;
    @BindView(R.id.draggable_panel)
    public DraggablePanel draggablePanel;
    @BindView(R.id.header)
    public RelativeLayout header;
    @BindView(R.id.btnTrailer)
    public RelativeLayout btnTrailer;
    @BindView(R.id.btnActor)
    public RelativeLayout btnActor;
    @BindView(R.id.btnSearch)
    public RelativeLayout btnSearch;
    @BindView(R.id.btnNews)
    public RelativeLayout btnNews;
    @BindView(R.id.btnFavorites)
    public RelativeLayout btnFavorites;
    @BindView(R.id.adsViewHolder)
    public AdsContainerHolderView adsViewHolder;
    @BindView(R.id.footer)
    public RelativeLayout footer;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.mVideoViewFullScreen)
    public FrameLayout mVideoViewFullScreen;
    @BindView(R.id.ic0)
    public ImageView ic0;
    @BindView(R.id.line0)
    public View line0;
    @BindView(R.id.tvTrailer)
    public TextView tvTrailer;
    @BindView(R.id.ic1)
    public ImageView ic1;
    @BindView(R.id.tvActor)
    public TextView tvActor;
    @BindView(R.id.ic2)
    public ImageView ic2;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.ic3)
    public ImageView ic3;
    @BindView(R.id.tvNews)
    public TextView tvNews;
    @BindView(R.id.ic4)
    public ImageView ic4;
    @BindView(R.id.tvFavorite)
    public TextView tvFavorite;
    @BindView(R.id.mDrawerLayout)
    public RelativeLayout mDrawerLayout;
    /**
     * Trailer held back by showTrailer; onResume shows it and clears the field.
     */
    public Trailer pendingTrailer;
    public TrailerDetail currentTrailer;
    /**
     * Set by the first back press on the root screen and cleared 2 seconds later; a second press
     * while it is set exits.
     */
    public boolean exitPending;
    public MovieBroadcastReceiver broadcastReceiver;
    public List<BaseFragment> mFragments;
    public SearchFragment searchFragment;
    public TrailerContract presenter;
    public MoviePlayerFragment playerFragment;
    public MoviePlayerBottomFragment bottomFragment;
    public TextView.OnEditorActionListener searchEditorListener = new SearchEditorActionListener(this);
    /**
     * When the bottom fragment reports 100, the presenter is asked for a banner, which comes back
     * through onBannerLoaded.
     */
    public OnIndexChangedListener playerStateListener = progress -> {
        if (progress == 100){
            presenter.loadBanner();
        }
    };
    public IndexedValueCallback<String> serverSelectedListener = new ItemSelectListener(this);

    public boolean panelOpen;
    public ProfileFragment profileFragment;
    public LoginDialogFragment loginDialog;

    public MovieBroadcastReceiver.MovieListener movieListener = new MovieBroadcastHandler(this);
    public OnIndexChangedListener loginListener = new ProfileRefreshListener(this);
    public Runnable hideOrientationTask = new OrientationLockTask(this);
    public OnIndexChangedListener playerListener = new OrientationChangeListener(this);
    /**
     * True while the player's view lives inside draggablePanel rather than drag_view, i.e. during
     * landscape playback.
     */
    public boolean panelDetached;
    /**
     * Set when back forces portrait; the next portrait configuration change minimizes the panel
     * and clears it.
     */
    public boolean pendingPortraitRestore = false;
    public Handler handler;
    public ViewGroup dragView;
    public PlayerControlCallback panelListener = new PlaybackEventListener(this);

    /**
     * Needs playerFragment and bottomFragment to exist, which initContent ensures before it calls
     * initPanel. The scale factors are read through TypedValue.getFloat because they are stored as
     * unitless values. The panel starts GONE until a trailer detail is shown.
     */
    public final void setupDraggablePanel() {
        draggablePanel.setFragmentManager(getSupportFragmentManager());
        draggablePanel.setTopFragment(playerFragment);
        draggablePanel.setBottomFragment(bottomFragment);
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.x_scale_factor, typedValue, true);
        float xscaleFactor = typedValue.getFloat();
        typedValue = new TypedValue();
        getResources().getValue(R.dimen.y_scale_factor, typedValue, true);
        float yscaleFactor = typedValue.getFloat();

        draggablePanel.setXScaleFactor(xscaleFactor);
        draggablePanel.setYScaleFactor(yscaleFactor);
        draggablePanel.setTopViewHeight(
                getResources().getDimensionPixelSize(R.dimen.top_fragment_height));

        draggablePanel.setTopFragmentMarginRight(getResources().getDimensionPixelSize(
                R.dimen.padding_10dp));
        draggablePanel.setTopFragmentMarginBottom(
                getResources().getDimensionPixelSize(R.dimen.padding_10dp));
        draggablePanel.setEnableHorizontalAlphaEffect(false);
        draggablePanel.setClickToMaximizeEnabled(true);
        draggablePanel.initializeView();
        draggablePanel.setTopFragmentResize(true);
        draggablePanel.setVisibility(View.GONE);
    }

    /**
     * A minimized or hidden panel counts as not showing, so rotation and back handling leave it
     * alone.
     */
    public final boolean isPanelShowing() {
        return draggablePanel.isMaximized() && draggablePanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Showing the panel also maximizes it; hiding it leaves its minimized or maximized state
     * unchanged.
     */
    public final void setPanelVisible(boolean visible) {
        draggablePanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible)
            draggablePanel.maximize();
    }

    public final void dimTab(ImageView imageView, TextView textView) {
        tintTab(imageView, textView, R.color.lowlight);
    }

    public final void highlightTab(ImageView imageView, TextView textView) {
        tintTab(imageView, textView, R.color.highlight);
    }

    /**
     * SRC_ATOP recolors only the icon's opaque pixels, so its shape and transparency stay the
     * same.
     */
    public final void tintTab(ImageView imageView, TextView textView, int color) {
        imageView.setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
        textView.setTextColor(getResources().getColor(color));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the login dialog only while loginDialog holds one; otherwise only the base
        // class sees them.
        if (loginDialog == null)
            return;
        loginDialog.onActivityResult(requestCode, resultCode, data);
    }

    //Show option for open in youtube
    public final void openInYoutube(TrailerDetail trailerDetail) {
        // Uses the first server URL. setPackage limits the intent to the YouTube app, so
        // ActivityNotFoundException is thrown when that app is missing.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(trailerDetail.getInfo().getServerList().get(0)));
        intent.setPackage("com.google.android.youtube");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showShortToast(R.string.cannot_find_youtube);
        } catch (Exception e){
            showShortToast(R.string.something_wrong_here);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        if (panelDetached) {//while landscape
            //when back pressed back to portrait mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.pendingPortraitRestore = true;
            panelOpen = false;
            return;//discard first back press
        }
        // A maximized, visible panel is minimized instead of leaving the screen or switching tabs.
        if ((draggablePanel.isMaximized() && draggablePanel.getVisibility() == View.VISIBLE) || panelDetached) {//from landscape mode
            if (panelDetached) {
                moveFragmentToDragView();
            }
            draggablePanel.minimize();
            return;
        }
        // From any tab other than the first, back returns to tab 0.
        if (mFragments.indexOf(getCurrentFragment()) > 0) {
            showTab(0);
        } else {
            BaseFragment currentFragment = getCurrentFragment();
            // The current fragment may handle back itself, e.g. by stepping back inside its own
            // content.
            if (currentFragment != null && currentFragment.canNavigateBack()) return;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Two presses within 2 seconds exit: a press at 0s shows the toast, and a press at
            // 1.5s finishes. A press at 2.5s instead shows the toast again, because the flag has
            // been reset.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                if (exitPending) {
                    this.finish();
                    System.exit(1);
                    System.gc();
                    return;
                }
                exitPending = true;
                Toast.makeText(this, R.string.press_to_exit, Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(() -> exitPending = false, 2000L);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onBannerLoaded(View contentView) {
        // A banner that arrives before the bottom fragment exists is dropped.
        if (bottomFragment == null) return;
        bottomFragment.setBannerView(contentView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation moves the player only while the panel is maximized and visible.
        if (!isPanelShowing()) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            moveFragmentToPanel();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            moveFragmentToDragView();
            if (draggablePanel.isMaximized()) {
                // hideOrientationTask runs one second later. A pending restore minimizes the panel
                // on a later message, after the view has moved back.
                handler.postDelayed(hideOrientationTask, 1000);
                if (pendingPortraitRestore) {
                    handler.postDelayed(() -> {
                        draggablePanel.minimize();
                        pendingPortraitRestore = false;
                    }, 1);
                }
            }
        }
        // The player fragment is told about the change only after its view has been moved.
        playerFragment.handleConfigurationChange(newConfig);
    }

    /**
     * The view is removed from both possible parents before it is re-added, because adding a view
     * that still has a parent throws IllegalStateException. Removing it from a container that does
     * not hold it has no effect. Returns early if the fragment has no view yet.
     */
    public final void moveFragmentToPanel() {
        View view = playerFragment.getView();
        if (view == null){
            return;
        }
        dragView = findViewById(R.id.drag_view);
        dragView.removeView(view);
        draggablePanel.removeView(view);
        draggablePanel.addView(view, view.getLayoutParams());
        panelDetached = true;
    }

    /**
     * Mirror of moveFragmentToPanel: the view goes back into drag_view with its own layout params,
     * and panelDetached is cleared.
     */
    public final void moveFragmentToDragView() {
        View view = playerFragment.getView();
        if (view == null){
            return;
        }
        draggablePanel.removeView(view);
        dragView = findViewById(R.id.drag_view);
        dragView.removeView(view);
        dragView.addView(view, view.getLayoutParams());
        panelDetached = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate, so the first layout is built in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // initContent depends on both calls before it: showTab needs mFragments, and the editor
        // listener must be attached to the search box.
        initViews();
        initFragments();
        initContent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The presenter created in initContent is released before the base teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(TAG, "onRestoreInstanceState: ");
        presenter.restoreState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingTrailer != null){
            showTrailer(pendingTrailer);
            pendingTrailer = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState: ");
        // Stores the current tab's index (-1 if the shown fragment is not one of the tabs);
        // initContent reads it back with a default of 0.
        outState.putInt("fragment.position", mFragments.indexOf(getCurrentFragment()));
        presenter.prepareState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is created on each start and registered here, then unregistered in
        // onStop, so movie broadcasts arrive only while the activity is started.
        broadcastReceiver = MovieBroadcastReceiver.newInstance().setListener(movieListener);
        registerReceiver(broadcastReceiver, broadcastReceiver.getIntentFilter());
    }

    @Override
    public void onStop() {
        unregisterReceiver(broadcastReceiver);
        super.onStop();
    }

    @Override
    public void showBanner(final View view, int width){
        if (adsViewHolder == null) return;
        adsViewHolder.showBanner(view, width);
    }

    @OnClick({R.id.btnTrailer, R.id.btnActor, R.id.btnSearch, R.id.btnNews, R.id.btnFavorites})
    public void onViewClicked(View view) {
        // Button-to-index mapping follows the order of initFragments: 0 trailers, 1 actors, 2
        // search, 3 news, 4 profile.
        switch (view.getId()) {
            case R.id.btnTrailer:
                showTab(0);
                break;
            case R.id.btnActor:
                showTab(1);
                break;
            case R.id.btnSearch:
                showTab(2);
                break;
            case R.id.btnNews:
                showTab(3);
                break;
            case R.id.btnFavorites:
                showTab(4);
                break;
        }
    }

    /**
     * Dims all five tabs, then highlights the chosen one and returns its title resource. Only the
     * search tab shows the search box. An index outside 0 to 4 leaves every tab dimmed and returns
     * R.string.non.
     */
    public int selectTab(int position) {
        dimTab(ic0, tvTrailer);
        dimTab(ic1, tvActor);
        dimTab(ic2, tvSearch);
        dimTab(ic3, tvNews);
        dimTab(ic4, tvFavorite);
        int titleRes;
        switch (position) {
            case 0:
                titleRes = R.string.app_name;
                highlightTab(ic0, tvTrailer);
                edSearchBox.setVisibility(View.GONE);
                break;
            case 1:
                titleRes = R.string.actor;
                edSearchBox.setVisibility(View.GONE);
                highlightTab(ic1, tvActor);
                break;
            case 2:
                titleRes = R.string.search;
                edSearchBox.setVisibility(View.VISIBLE);
                highlightTab(ic2, tvSearch);
                break;
            case 3:
                titleRes = R.string.tt_news;
                edSearchBox.setVisibility(View.GONE);
                highlightTab(ic3, tvNews);
                break;
            case 4:
                titleRes = R.string.person;
                edSearchBox.setVisibility(View.GONE);
                highlightTab(ic4, tvFavorite);
                break;
            default:
                titleRes = R.string.non;
                break;
        }
        return titleRes;
    }

    public final void showTab(int position) {
        // Does nothing when the tab is already shown. On first launch no fragment is current,
        // indexOf gives -1, and tab 0 is shown.
        if (mFragments.indexOf(getCurrentFragment()) == position) return;
        showFragment(mFragments.get(position), true, true);
        int titleRes = selectTab(position);
        setTitleRes(titleRes);
    }

    public final void setTitleRes(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * The panel is hidden and its listener attached before setupDraggablePanel fills in the
     * fragments and dimensions.
     */
    public final void initPanel() {
        setPanelVisible(false);
        draggablePanel.setDraggableListener(panelListener);
        setupDraggablePanel();
    }

    public final void initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(TrailerPagerFragment.newInstance(getString(R.string.app_name), ""));
        mFragments.add(ActorFragment.newInstance());
        // The search and profile fragments are also kept in fields so they can be reached
        // directly, not only through the list.
        mFragments.add(searchFragment = SearchFragment.newInstance());
        mFragments.add(NewsFragment.newInstance());
        mFragments.add(profileFragment = ProfileFragment.newInstance());
    }

    public final void initViews() {
        setContainerId(R.id.fragment_holder_container);

        edSearchBox.setOnEditorActionListener(searchEditorListener);
    }

    public final void initContent(Bundle savedInstanceState) {
        presenter = new TrailerDetailPresenter(this, this);
        playerFragment = MoviePlayerFragment.newInstance();
        playerFragment.setControlListener(playerListener);
        bottomFragment = MoviePlayerBottomFragment.newInstance();
        bottomFragment.setServerSelectedListener(serverSelectedListener);
        bottomFragment.setLoadCallback(playerStateListener);
        handler = new Handler();
        initPanel();
        presenter.initAds(savedInstanceState);
        // Restores the tab saved in onSaveInstanceState, or tab 0 on a fresh start.
        int currentFragment = savedInstanceState != null ? savedInstanceState.getInt("fragment.position", 0) : 0;
        showTab(currentFragment);
        presenter.showRateDialog();
    }

    @Override
    public void showTrailerDetail(TrailerDetail trailerDetail) {
        // Needs a non-empty server list because of get(0). YouTube URLs open externally; other
        // URLs load server 0 into the bottom fragment and then show the panel.
        if (trailerDetail.getInfo().getServerList().get(0).startsWith("https://www.youtube.com")) {
            openInYoutube(trailerDetail);
        } else {
            currentTrailer = trailerDetail;
            bottomFragment.showDetail(trailerDetail, 0);
            if (panelDetached) return;//while landscape
            // Showing the panel maximizes it, so isPanelShowing turns true for the orientation
            // check just below.
            setPanelVisible(true);
            // already in landscape: move the player into the panel
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                moveFragmentToPanel();
            }
        }
    }

    @Override
    public void showTrailer(Trailer trailer) {
        if (canCommit()){
            pendingTrailer = trailer;
            return;
        }
        MovieDetailDialogFragment
                .newInstance(trailer)
                .show(getSupportFragmentManager(), null);
    }

    public final void playServer(TrailerDetail trailerDetail) {
        // Guards a missing detail, missing info or empty server list before the presenter is asked
        // to show anything.
        if (trailerDetail == null || trailerDetail.getInfo() == null || trailerDetail.getInfo().getServerList().size() == 0) {
            showShortToast(R.string.server_not_found);
            return;
        }
        if (trailerDetail.getInfo().getServerList().get(0).startsWith("https://www.youtube.com")) {
            presenter.showTrailerDetail(trailerDetail, true);
        } else {
            presenter.showTrailerDetail(trailerDetail, true);
        }
    }

    /**
     * True when the system's auto-rotate setting is off.
     */
    public boolean isOrientationLocked() {
        // ACCELEROMETER_ROTATION is 0 when auto-rotate is off. A missing setting also reads as 0,
        // so it counts as locked.
        return Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
    }

    /**
     * Starts this screen from any BaseActivity without extras.
     */
    public static void start(BaseActivity activity){
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
