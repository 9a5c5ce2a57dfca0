/*
 * Callback that receives a selected string and its position, and asks the activity's player
 * fragment to play it with the activity's current trailer.
 */
package app.ui.listeners;

import com.pribenia.box.activity.MainActivity;

import app.base.callback.IndexedValueCallback;

public class ItemSelectListener implements IndexedValueCallback<String> {

    public final MainActivity activity;

    public ItemSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueAt(String value, int position) {
        // currentTrailer is read when the item is chosen, so playback uses whichever trailer is
        // current at that moment.
        activity.playerFragment.play(activity.currentTrailer, value, position);
    }
}
