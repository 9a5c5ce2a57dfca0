/*
 * Popup created by newInstance with a title and a package name in its arguments. onViewCreated
 * sets up the dialog window and shows the title in tvContent. show either updates the text of a
 * popup that is already visible or adds the fragment through a transaction. OK passes the trimmed
 * package name to confirmCallback, so the caller decides what happens next.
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

import com.pribenia.movie.reviews.R;

import app.base.ui.BaseDialogFragment;
import app.base.callback.ValueCallback;

/**
 * Popup that cannot be dismissed. Back is consumed, outside touches do not cancel it, and only OK
 * reports the stored package name.
 */
public class AppRemovedDialogPopupFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Must be set through setConfirmCallback before OK is tapped, because onViewClicked calls it
     * directly.
     */
    public ValueCallback<String> confirmCallback;

    @BindView(R.id.tvHeader)
    public TextView tvHeader;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.btnOk)
    public TextView btnOk;

    /**
     * Returns this, so it can be chained after newInstance.
     */
    public AppRemovedDialogPopupFragment setConfirmCallback(ValueCallback<String> confirmCallback) {
        this.confirmCallback = confirmCallback;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_removed_app;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Because onKey consumes Back, Back cannot close the dialog.
        getDialog().setOnKeyListener(this);
        // A transparent window background means only the layout's own shape is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The title goes into tvContent, not tvHeader.
        tvContent.setText(getArguments().getString("title"));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void show(FragmentManager fragmentManager, String title) {
        // A popup that is already visible only swaps its text and is not added again. A null title
        // leaves it unchanged.
        if (isVisible()) {
            if (title == null) { return; }
            tvContent.setText(title);
        } else {
            if (title != null) {
                // The title joins the arguments newInstance set, so the package name stays.
                Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
                bundle.putString("title", title);
                setArguments(bundle);
            }
            // The fragment is added with its own transaction instead of DialogFragment.show. Any
            // exception, such as a commit after state is saved, is swallowed, and the popup is
            // then simply not shown.
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(this, title);
                transaction.commit();
            } catch (Exception ignored) { }
        }
    }

    @OnClick(R.id.btnOk)
    public void onViewClicked() {
        // The package name from newInstance is trimmed of surrounding whitespace before it is
        // passed on.
        confirmCallback.onValue(getArguments().getString("appdev.package.name").trim());
    }

    /**
     * Both values go under fixed keys. show may overwrite "title" later, but the package name is
     * kept.
     */
    public static AppRemovedDialogPopupFragment newInstance(String title, String packageName) {
        Bundle bundle = new Bundle();
        AppRemovedDialogPopupFragment fragment = new AppRemovedDialogPopupFragment();
        bundle.putString("title", title);
        bundle.putString("appdev.package.name", packageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks the keys that close a dialog as handled; D-pad and Enter still reach OK.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true for both the down and up events of these two keys. Every other key returns
        // false and is handled normally.
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
    }
}
