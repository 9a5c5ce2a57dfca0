/*
 * Reacts to an index change: index 4 pauses the presenter, index 3 toggles between portrait and
 * sensor landscape, and any other index does nothing.
 */
package app.ui.listeners;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.pribenia.box.activity.MainActivity;

import app.base.callback.OnIndexChangedListener;

public class OrientationChangeListener implements OnIndexChangedListener {

    public final MainActivity activity;

    public OrientationChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int index) {
        // Indexes 1 and 2 have empty branches, so they end with no effect, just like 0 or 5.
        if (index == 1) {
        } else if (index == 2) {
        } else if (index != 3) {
            if (index == 4) {
                activity.presenter.pause();
            }
        } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.panelOpen = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.panelOpen = true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }
}
