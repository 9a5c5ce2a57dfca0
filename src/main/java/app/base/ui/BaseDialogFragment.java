/*
 * Base class for dialog fragments: subclasses supply only a layout id, and onCreate and
 * onCreateView then set up a logger, a progress fragment, an analytics event, view binding and
 * keyboard hiding. The resumed flag is set true by show() and onResume() and set false by
 * onDismiss() and onDestroy(), and isActive() reports it. The other methods are small helpers for
 * toasts, null and attachment checks, int parsing and a screen tag.
 */
package app.base.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pribenia.box.Application;
import com.pribenia.box.base.ProgressbarFragment;

import app.analytics.EventTracker;
import app.mvp.presenter.LogTag;

public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    public LogTag logger;
    public ProgressbarFragment progressFragment;
    public Unbinder unbinder;

    public String tag;
    public boolean resumed;

    public abstract int getLayoutId();


    public void showMessage(String message) {
        // Returns without doing anything when the fragment is detached, so a message sent after
        // detach is silently dropped.
        if (getContext() == null) return;

        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(int id) {
        if (getContext() == null) return;

        Toast.makeText(getContext(), id, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any parse failure gives 0: "12" gives 12, while null, "", "abc" and "2147483648" (beyond int
     * range) all give 0, so a real 0 can't be told apart from bad input.
     */
    public int parseIntSafe(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True if object is null
     */
    public boolean isNull(Object o) {
        return o == null;
    }

    public void setScreenTag(String tag) {
        this.tag = tag;
    }

    public String getScreenTag() {
        return tag;
    }

    public boolean isContextMissing() {
        return getContext() == null || getActivity() == null;
    }

    public boolean isActivityMissing() {
        // Runs the same test as isContextMissing: true when either the context or the activity is
        // null.
        return getContext() == null || getActivity() == null;
    }

    public boolean isActive() {
        return resumed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger = LogTag.of(this);
        progressFragment = ProgressbarFragment.newInstance("");
        // Logs the simple name of the runtime class, so each subclass reports under its own name.
        EventTracker.trackEvent(getContext(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the framework places it.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        Application.getInstance().setupKeyboardHiding(rootView, getActivity());

        return rootView;
    }

    @Override
    public void onDestroy() {
        resumed = false;
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        resumed = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }


    /**
     * wrapper show() with resume
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Set before the commit, which runs asynchronously, so isActive() already returns true
        // before onResume has run.
        resumed = true;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
    }
}
