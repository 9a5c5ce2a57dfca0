/*
 * Debounced click listener for the trailer button that forwards the clicked view to
 * MainActivity.onViewClicked. DebouncingOnClickListener drops rapid repeat clicks before doClick.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.activity.MainActivity_ViewBinding;

public class TrailerButtonClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;
    public final MainActivity_ViewBinding binding;

    public TrailerButtonClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.binding = mainActivity_ViewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked serves several buttons and tells them apart by the view passed in.
        activity.onViewClicked(view);
    }
}
