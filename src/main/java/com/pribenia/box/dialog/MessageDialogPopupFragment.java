package com.pribenia.box.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribenia.movie.reviews.R;

import app.base.callback.OnIndexChangedListener;

/**
 * Yes/no popup with a title. OK reports index 0 and Cancel reports index 1 to the listener. The
 * popup swallows the keys that would close it.
 */
public class MessageDialogPopupFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public OnIndexChangedListener listener;

    public MessageDialogPopupFragment setListener(OnIndexChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick({R.id.btnCancel, R.id.btnOK})
    public void onClick(View view) {
        // With no listener, a click only closes the popup.
        if (this.listener == null) {
            this.dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.btnCancel:
                this.listener.onIndexChanged(1);
                break;
            case R.id.btnOK:
                this.listener.onIndexChanged(0);
                break;
        }
        this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_message, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Needs arguments, as newInstance sets them. "out" turns outside-touch cancel on and
        // defaults to false.
        getDialog().setCanceledOnTouchOutside(getArguments().getBoolean("out", false));
        getDialog().setOnKeyListener(this);

        this.tvTitle.setText(getArguments().getString("title"));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // When already visible, a non-null tag just replaces the title text and nothing new is
        // added; a null tag changes nothing.
        if (this.isVisible()) {
            if (tag == null) return;
            this.tvTitle.setText(tag);
            return;
        }

        // The tag doubles as the title. A non-null tag replaces the title in the arguments and
        // keeps "out".
        if (tag != null) {
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            args.putString("title", tag);
            this.setArguments(args);
        }

        // Any exception from the transaction is swallowed, so a failed show leaves no popup and
        // reports no error.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (Exception e) {
        }
    }

    // Consumes the keys that close a dialog, so it cannot be dismissed with a key; D-pad and Enter
    // still reach the buttons.
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
    }

    /**
     * Title and outside-touch flag are stored as arguments, so they survive recreation of the
     * fragment.
     */
    public static MessageDialogPopupFragment newInstance(String title, boolean out) {
        Bundle args = new Bundle();
        MessageDialogPopupFragment fragment = new MessageDialogPopupFragment();
        args.putString("title", title);
        args.putBoolean("out", out);
        fragment.setArguments(args);
        return fragment;
    }
}
