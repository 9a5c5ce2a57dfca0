/*
 * Base for the app's activities. onCreate makes the window fullscreen with no title, reads the
 * package version, inflates the subclass layout from getLayoutResId and binds its views with
 * ButterKnife. The lifecycle callbacks keep two flags, resumed and stateSaved, which canCommit
 * reads. The activity registers itself with Application as the current activity between onResume
 * and onPause. showFragment swaps fragments into the view whose id was given to setContainerId.
 */
package com.pribenia.box.base;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.analytics.EventTracker;
import app.base.ui.BaseFragment;
import app.mvp.contract.BaseContract;
import app.mvp.presenter.LogTag;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.pribenia.box.Application;
import com.pribenia.movie.reviews.R;

public abstract class BaseActivity extends AppCompatActivity implements BaseContract {
    public final String TAG = getClass().getSimpleName();
    public Gson gson;

    // Show hide progress
    public ProgressbarFragment progressFragment;

    // Flag to show this activity is still visible or not
    public boolean resumed;
    public boolean stateSaved;

    // Butter knife
    public Unbinder unbinder;

    //Container id
    public int containerId;

    /**
     * Filled in onCreate; these stay null or 0 if the package lookup fails.
     */
    public String versionName;
    public int versionCode;
    public PackageInfo packageInfo;

    public LogTag logger;

    public abstract int getLayoutResId();

    public boolean pending = false;

    /**
     * With clearBackStack, every back stack entry is popped before the new fragment replaces
     * whatever occupies containerId. The new fragment slides in from the left while the old one
     * fades out. containerId is 0 until setContainerId is called.
     */
    public void showFragment(Fragment fragment, boolean clearBackStack, Boolean addToStackOption) {
        FragmentManager manager = getSupportFragmentManager();
        if (clearBackStack)
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.animation_move_in_from_left_fragment, R.anim.animation_fade_out_fragment);
        transaction.replace(containerId, fragment);
        transaction.commit();
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    /**
     * Returns null when the container is empty or holds a fragment that is not a BaseFragment.
     */
    public BaseFragment getCurrentFragment() {
        if (getSupportFragmentManager().findFragmentById(containerId) instanceof BaseFragment) {
            return (BaseFragment) getSupportFragmentManager().findFragmentById(containerId);
        } else
            return null;
    }

    /**
     * Returns false only when resumed is true and stateSaved is false, the state onResume leaves.
     * After onSaveInstanceState or onDestroy it returns true.
     */
    public boolean canCommit() {
        if (resumed && !stateSaved)
            return false;
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The flag is set before super so it is already true while fragments receive the result.
        resumed = true;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        resumed = true;
        logger = LogTag.of(this);
        gson = new Gson();

        // Progress dialog with an empty title.
        progressFragment = ProgressbarFragment.newInstance("");
        super.onCreate(savedInstanceState);
        stateSaved = false;

        // This goes through the overridden setContentView, which also installs keyboard hiding.
        // ButterKnife.bind must follow it so the views exist to bind.
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);

        Application.getInstance().hideKeyboard(this);

        EventTracker.trackEvent(getApplicationContext(), getClass().getSimpleName());
    }


    @Override
    public void onDestroy() {
        resumed = false;
        // unbinder is assigned in onCreate, and unbinding nulls the bound view fields.
        unbinder.unbind();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        Application.getInstance().setCurrentActivity(null);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        stateSaved = false;
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
        stateSaved = false;
        // Application holds this activity only until the matching onPause clears it.
        Application.getInstance().setCurrentActivity(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outstate, PersistableBundle outPersistentState) {
        resumed = false;
        stateSaved = true;
        super.onSaveInstanceState(outstate, outPersistentState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);

        // for hide keyboard
        Application.getInstance().setupKeyboardHiding(findViewById(android.R.id.content), this);
    }


    @Override
    public void onSaveInstanceState(Bundle outstate) {
        resumed = false;
        stateSaved = true;
        super.onSaveInstanceState(outstate);
    }

    public void showToast(final int id, final int duration) {
        if (getApplicationContext() == null) {
            return;
        }
        // Posting to the UI thread lets background threads request a toast.
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), id, duration).show());
    }

    public void showShortToast(final int id) {
        if (getApplicationContext() == null) {
            return;
        }

        // showToast posts to the UI thread again, so the toast appears one more step later.
        runOnUiThread(() -> showToast(id, Toast.LENGTH_SHORT));
    }

}
