/*
 * Sends each debounced click to LoginDialogFragment.onViewClicked along with the clicked view, and
 * leaves the fragment to decide what to do with it.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.LoginDialogFragment;
import com.pribenia.box.dialog.LoginDialogFragment_ViewBinding;

public class LoginClickHandler extends DebouncingOnClickListener {

    public final LoginDialogFragment_ViewBinding binding;
    public final LoginDialogFragment fragment;

    public LoginClickHandler(LoginDialogFragment_ViewBinding binding, LoginDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only through the inherited onClick, once its debounce check lets the click through.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
