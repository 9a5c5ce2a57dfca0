/*
 * On any index change, refreshes the activity's profile fragment; the position is ignored.
 */
package app.ui.listeners;

import com.pribenia.box.activity.MainActivity;

import app.base.callback.OnIndexChangedListener;

public class ProfileRefreshListener implements OnIndexChangedListener {

    public final MainActivity activity;

    public ProfileRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int position) {
        // profileFragment can be null, and without this check the refresh call would throw a
        // NullPointerException.
        if (activity.profileFragment == null) {
            return;
        }

        activity.profileFragment.refreshProfile();
    }
}
