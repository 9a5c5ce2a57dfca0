/*
 * Shared presenter base holding the activity, a tag of the simple class name and a Handler.
 */
package app.trailer.presenter;

import android.os.Handler;

import com.pribenia.box.base.BaseActivity;

public class BasePresenter {
    public final String tag = getClass().getSimpleName();

    public BaseActivity activity;
    public Handler handler;

    public BasePresenter(BaseActivity activity) {
        this.activity = activity;
        // The no-argument Handler binds to the calling thread's Looper, so presenters must be
        // built on a Looper thread.
        this.handler = new Handler();
    }
}
