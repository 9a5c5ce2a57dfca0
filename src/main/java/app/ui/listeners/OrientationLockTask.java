package app.ui.listeners;

import com.pribenia.box.activity.MainActivity;

public class OrientationLockTask implements Runnable {
    public final MainActivity activity;

    public OrientationLockTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        // Does nothing while orientation is locked, the panel is collapsed or not View.VISIBLE
        // (0), or the panel is already open.
        if (this.activity.isOrientationLocked()) {
            return;
        }
        if (this.activity.draggablePanel.isMaximized() && this.activity.draggablePanel.getVisibility() == 0) {
            if (activity.panelOpen) {
                return;
            }
            // 10 is ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, which lets the expanded, visible
            // panel follow the device.
            this.activity.setRequestedOrientation(10);
        }
    }
}
