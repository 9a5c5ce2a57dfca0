/*
 * Handles editor actions on the search box: blank text clears the search, and any other text is
 * trimmed and searched.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pribenia.box.activity.MainActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final MainActivity activity;

    public SearchEditorActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {

        // The text is trimmed first, so input of only spaces, such as "   ", counts as empty and
        // clears the search instead of searching.
        if (activity.edSearchBox.getText().toString().trim().equals("")) {
            activity.searchFragment.clearSearch();
            // Returning true on both paths marks the action as handled, whatever actionId or event
            // arrived.
            return true;
        }

        activity.searchFragment.search(activity.edSearchBox.getText().toString().trim());
        return true;
    }
}
