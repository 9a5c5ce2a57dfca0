/*
 * Shows a rating prompt whose message comes from the "title" argument, and reports which of its
 * two buttons was pressed to an OnIndexChangedListener before dismissing itself. newInstance
 * stores the message in the arguments, and onViewCreated configures the dialog window and copies
 * that message into tvContent. show either updates the text of a dialog that is already visible,
 * or replaces the arguments and adds the fragment through a transaction, using the text as the
 * tag. The listener is set through setListener and is not stored in the arguments.
 */
package com.pribenia.box.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.ui.BaseDialogFragment;
import app.base.callback.OnIndexChangedListener;

import com.pribenia.movie.reviews.R;

/**
 * Rating prompt that the back key and outside taps cannot close. Only its two buttons close it.
 */
public class RateAppDialogPopupFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Read only in onViewClicked, and may be null there.
     */
    public OnIndexChangedListener listener;
    @BindView(R.id.tvHeader)
    public TextView tvHeader;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.btnLate)
    public TextView btnLate;
    @BindView(R.id.btnRate)
    public TextView btnRate;

    /**
     * The "title" value ends up in tvContent, not tvHeader, which keeps whatever text its layout
     * gives it.
     */
    public static RateAppDialogPopupFragment newInstance(String title, String packageName) {
        Bundle arguments = new Bundle();
        RateAppDialogPopupFragment fragment = new RateAppDialogPopupFragment();
        arguments.putString("title", title);
        arguments.putString("appdev.package.name", packageName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_rating_app;
    }

    /**
     * Returns this, so it can be chained straight after newInstance.
     */
    public RateAppDialogPopupFragment setListener(OnIndexChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return super.onCreateView(inflater, viewGroup, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Consumes the keys that close a dialog, so the back key does not close it; D-pad and Enter
    // still reach the buttons
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
    }

    @OnClick({R.id.btnLate, R.id.btnRate})
    public void onViewClicked(View view) {
        // With no listener set, as after the system re-creates the dialog, a click only dismisses.
        if (this.listener != null) {
            // A click on btnLate gives 200, a click on btnRate gives 100, and any other id reports
            // nothing but still dismisses.
            int id = view.getId();
            // Reports 100 for "rate" and 200 for "later"
            if (id != R.id.btnLate) {
                if (id == R.id.btnRate) {
                    this.listener.onIndexChanged(100);
                }
            } else {
                this.listener.onIndexChanged(200);
            }
            // Exceptions from dismiss are swallowed in this branch but propagate in the
            // no-listener branch below.
            try {
                dismiss();
            } catch (Exception ignored) {
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set after super.onViewCreated, so the dialog already exists when getDialog is called.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Fails with a NullPointerException if the fragment was built without arguments rather
        // than through newInstance or show.
        this.tvContent.setText(getArguments().getString("title"));
    }

    @Override
    public void show(FragmentManager fragmentManager, String content) {
        // When visible, only the text changes and nothing is re-added; a null content leaves the
        // current text as it is.
        if (isVisible()) {
            if (content == null) {
                return;
            }
            this.tvContent.setText(content);
            return;
        }
        // Replaces the whole bundle, so newInstance("A", "p") followed by show(fm, "B") leaves
        // only {title: "B"} and drops the package-name entry.
        if (content != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", content);
            setArguments(bundle);
        }
        // Failures from add or commit, such as a commit after the activity state is saved, are
        // swallowed and the dialog simply does not appear.
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, content);
            transaction.commit();
        } catch (Exception ignored) {
        }
    }
}
