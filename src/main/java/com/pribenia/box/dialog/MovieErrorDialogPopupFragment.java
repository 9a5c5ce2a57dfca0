/*
 * Shows a popup with one message and an OK button, reading the message from the "title" argument.
 * Touches outside the dialog and the Back and Escape keys do not close it, so OK is the way out.
 * Pressing OK reports 1 to the optional callback and then dismisses. show either replaces the text
 * of a popup already on screen, or stores the tag as the message and adds the fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pribenia.movie.reviews.R;

import app.base.ui.BaseDialogFragment;
import app.base.callback.OnIndexChangedListener;

public class MovieErrorDialogPopupFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {

  @BindView(R.id.tvHeader)
  public TextView tvHeader;
  @BindView(R.id.tvContent)
  public TextView tvContent;
  @BindView(R.id.btnOk)
  public TextView btnOk;
  /**
   * Set only through setCallback and not kept in the arguments.
   */
  public OnIndexChangedListener callback;



  /**
   * Returns this so it can be chained after newInstance.
   */
  public MovieErrorDialogPopupFragment setCallback(OnIndexChangedListener callback) {
    this.callback = callback;
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.popup_removed_app;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Drops the title bar and, below, makes the window background transparent so only the layout
    // draws.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Outside taps are ignored; together with the key listener, the dialog stays open until OK.
    getDialog().setCanceledOnTouchOutside(false);
    getDialog().setOnKeyListener(this);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    // Shows whatever newInstance or the last show call stored under "title".
    tvContent.setText(getArguments().getString("title"));
  }

  @OnClick(R.id.btnOk)
  public void onViewClicked() {
    // Without a callback, as after the system re-creates the popup, OK only closes it.
    if (callback != null) callback.onIndexChanged(1);
    dismiss();

  }

  @Override
  public void show(FragmentManager manager, String tag) {

    // Already on screen: only refresh the message
    if (isVisible()) {
      if (tag == null) {
        return;
      }
      tvContent.setText(tag);
      return;
    }

    // The tag doubles as the message. show(manager, "Network error") replaces the arguments with
    // that title and adds the fragment under that tag. A null tag keeps the earlier arguments,
    // such as those from newInstance.
    if (tag != null) {
      Bundle bundle = new Bundle();
      bundle.putString("title", tag);
      setArguments(bundle);
    }
    // Any exception while beginning, adding or committing the transaction is caught and dropped,
    // and the popup does not appear.
    try {
      FragmentTransaction ft = manager.beginTransaction();
      ft.add(this, tag);
      ft.commit();
    } catch (Exception e) {

    }

  }

  /**
   * Static factory whose title becomes the popup's message.
   */
  public static MovieErrorDialogPopupFragment newInstance(String title) {
    Bundle bundle = new Bundle();
    MovieErrorDialogPopupFragment fragment = new MovieErrorDialogPopupFragment();
    bundle.putString("title", title);
    fragment.setArguments(bundle);
    return fragment;
  }

  // Consumes the keys that close a dialog, so Back cannot close it; D-pad and Enter still reach OK
  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
  }
}
