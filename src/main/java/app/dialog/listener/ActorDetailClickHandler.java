/*
 * Adapts a ButterKnife debounced click to ActorDetailDialogFragment: every click the base class
 * lets through goes, with its view, to the fragment's onViewClicked.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.ActorDetailDialogFragment;
import com.pribenia.box.dialog.ActorDetailDialogFragment_ViewBinding;

public class ActorDetailClickHandler extends DebouncingOnClickListener {

    public final ActorDetailDialogFragment_ViewBinding binding;
    public final ActorDetailDialogFragment fragment;

    public ActorDetailClickHandler(ActorDetailDialogFragment_ViewBinding binding, ActorDetailDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the inherited onClick only after its debounce check passes; binding is not read
     * here.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
