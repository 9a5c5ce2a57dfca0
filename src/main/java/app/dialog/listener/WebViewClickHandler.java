/*
 * Forwards debounced clicks on bound views to WebViewFragment.onViewClicked, passing the clicked
 * view through unchanged.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.WebViewFragment;
import com.pribenia.box.dialog.WebViewFragment_ViewBinding;

public class WebViewClickHandler extends DebouncingOnClickListener {

    public final WebViewFragment_ViewBinding binding;
    public final WebViewFragment fragment;

    public WebViewClickHandler(WebViewFragment_ViewBinding binding, WebViewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Repeat taps dropped by the base class's debounce never reach this method.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
