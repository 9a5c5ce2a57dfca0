package app.ui.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.pribenia.box.activity.MainActivity;

public class OrientationLockTask implements Runnable {
    public final MainActivity activity;

    public OrientationLockTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        // Does nothing while orientation is locked, the panel is collapsed or not visible, or the
        // panel is already open.
        if (this.activity.isOrientationLocked()) {
            return;
        }
        if (this.activity.draggablePanel.isMaximized() && this.activity.draggablePanel.getVisibility() == View.VISIBLE) {
            if (activity.panelOpen) {
                return;
            }
            // Lets the expanded, visible panel follow the device.
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }
}
