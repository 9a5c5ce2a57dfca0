/*
 * Modal progress dialog that shows a spinner and a message. The message travels in the "title"
 * argument and is applied to the text view once the view is created. Key presses and outside taps
 * cannot dismiss it. Calling show on an already visible instance only swaps the text.
 */
package com.pribenia.box.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pribenia.movie.reviews.R;

public class ProgressbarFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    @BindView(R.id.prg)
    public ProgressBar prg;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    public Unbinder binder;

    /**
     * The message is stored under "title", the key onViewCreated reads back.
     */
    public static ProgressbarFragment newInstance(String title) {
        Bundle args = new Bundle();
        ProgressbarFragment fragment = new ProgressbarFragment();
        args.putString("title", title);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.popup_progressbar, container, false);
        binder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with onKey consuming every key, including back, this leaves code as the only
        // way to dismiss the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);

        //Populate the text views

        tvContent.setText(getArguments().getString("title"));
    }

    /**
     * When the dialog is hidden and state is not saved, it adds itself through a new transaction.
     * A null content keeps the previous arguments. Checking isStateSaved first avoids committing
     * after the host has saved its state. Otherwise only the text is changed and no transaction is
     * made.
     */
    @Override
    public void show(FragmentManager manager, String content) {
        if (!isVisible() && !isStateSaved()) {
            if (content != null) {
                Bundle args = new Bundle();
                args.putString("title", content);
                setArguments(args);
            }
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, null);
            ft.commit();
        } else {
            tvContent.setText(content);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //Do nothing to prevent user from dismissing it
        return true;
    }

}
