/*
 * Base for these presenters. It holds the dialog fragment they act on and a Handler, and reports
 * detachment when the fragment's activity is missing.
 */
package app.home.review;

import android.os.Handler;

import app.base.ui.BaseDialogFragment;

public class BasePresenter {
    public BaseDialogFragment view;
    public Handler handler;

    public BasePresenter(BaseDialogFragment view) {
        this.view = view;
        // The no-argument Handler binds to the Looper of the thread that builds the presenter.
        this.handler = new Handler();
    }

    public boolean isViewDetached() {
        return view.isActivityMissing();
    }
}
