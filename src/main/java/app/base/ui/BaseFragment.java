/*
 * Base class for content fragments. onCreate first restores subclass state through initFromBundle,
 * then caches the host BaseActivity and its versionName as sessionKey, builds a logger and a
 * progress fragment, and records an analytics event; onCreateView inflates getLayoutId() and binds
 * the views. The resumed flag is set in onCreate and onResume and cleared in onSaveInstanceState,
 * and isActive() reports it. hasActivity() and isInactive() check attachment instead.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pribenia.box.base.BaseActivity;
import com.pribenia.box.base.ProgressbarFragment;

import app.analytics.EventTracker;
import app.mvp.contract.BaseContract;
import app.mvp.presenter.LogTag;

public abstract class BaseFragment extends Fragment implements BaseContract {

    public BaseActivity activity;
    public LogTag logger;
    public BaseFragment self;
    public String sessionKey;

    /**
     * String title. Call {@link #setTitle(String)} to set it.
     */
    public String title;


    /**
     * Evaluated for each instance from the runtime class, so a subclass sees its own simple name
     * and not "BaseFragment".
     */
    public final String className = getClass().getSimpleName();


    /**
     * True if fragment is active
     */
    public boolean resumed;


    public ProgressbarFragment progressFragment;

    /**
     * Called from {@link #onCreate(Bundle)} with the saved instance state.
     */
    public abstract void initFromBundle(Bundle bundle);


    public abstract int getLayoutId();

    /**
     * Defaults to false; it returns true only where a subclass overrides it.
     */
    public boolean canNavigateBack() {
        return false;
    }

    public void showMessage(String message) {
        if (getContext() == null) return;

        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(int id) {
        if (getContext() == null) return;

        Toast.makeText(getContext(), id, Toast.LENGTH_SHORT).show();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True if object is null
     */
    public boolean isNull(Object o) {
        return o == null;
    }

    public boolean hasActivity() {
        // True only when getActivity() and getContext() are both non-null; isInactive() returns
        // exactly the opposite.
        return !isNull(getActivity()) && !isContextMissing();
    }

    public boolean isContextMissing() {
        return getContext() == null || getActivity() == null;
    }

    public boolean isInactive() {
        return !hasActivity();
    }


    public boolean isActive() {
        return resumed;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before activity, logger and progressFragment are assigned, so subclasses can't rely
        // on them here; the bundle is null on first creation.
        initFromBundle(savedInstanceState);

        // The cast requires the host activity to extend BaseActivity, or a ClassCastException is
        // thrown.
        activity = (BaseActivity) getActivity();
        sessionKey = activity.versionName;
        self = this;
        logger = LogTag.of(this);
        progressFragment = ProgressbarFragment.newInstance("");
        EventTracker.trackEvent(getContext(), getClass().getSimpleName());
        // Marks the fragment active from creation, before onResume runs.
        resumed = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Cleared once state is saved; only onResume, or a new onCreate, sets it true again.
        resumed = false;
        super.onSaveInstanceState(outState);
    }

}
