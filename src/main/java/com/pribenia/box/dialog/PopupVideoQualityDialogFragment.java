/*
 * Edits two playback settings in a popup: the "auto_play" flag and the seek step stored under
 * "time_seek". onViewCreated loads both from SecurePrefs into the check box and the text field. OK
 * writes them back and reports 200 to the callback, and either button then dismisses.
 */
package com.pribenia.box.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pribenia.movie.reviews.R;

import app.mvp.presenter.prefs.SecurePrefs;
import app.base.ui.BaseDialogFragment;
import app.base.callback.OnIndexChangedListener;

public class PopupVideoQualityDialogFragment extends BaseDialogFragment {

  @BindView(R.id.header)
  public ImageView header;
  @BindView(R.id.tvContent)
  public TextView tvContent;
  @BindView(R.id.tv1)
  public TextView tv1;
  @BindView(R.id.etTimeSeek)
  public EditText etTimeSeek;

  @BindView(R.id.tv2)
  public TextView tv2;
  @BindView(R.id.cbAuto)
  public CheckBox cbAuto;
  @BindView(R.id.btnOK)
  public TextView btnOK;
  @BindView(R.id.btnCancel)
  public TextView btnCancel;
  public OnIndexChangedListener callback;

  public static PopupVideoQualityDialogFragment newInstance(String title) {
    Bundle bundle = new Bundle();
    PopupVideoQualityDialogFragment fragment = new PopupVideoQualityDialogFragment();
    bundle.putString("title", title);
    fragment.setArguments(bundle);
    return fragment;
  }

  public PopupVideoQualityDialogFragment setCallback(OnIndexChangedListener callback) {
    this.callback = callback;
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.popup_video_setting;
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
  @SuppressLint("SetTextI18n")
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Tapping outside closes the popup without saving, the same as Cancel.
    getDialog().setCanceledOnTouchOutside(true);
    tvContent.setText(getArguments().getString("title"));
    // A stored 10000 shows as "10" below; 12500 would show as "12", because integer division drops
    // the remainder.
    cbAuto.setChecked(SecurePrefs.getBoolean("auto_play"));
    // Seek time is stored in milliseconds and shown in seconds
    etTimeSeek.setText(SecurePrefs.getInt("time_seek", 10000) / 1000 + "");
  }

  /**
   * Unlike the error popup, this adds the fragment on every call without checking whether it is
   * already shown.
   */
  @Override
  public void show(FragmentManager manager, String tag) {
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commit();
  }

  @OnClick({R.id.btnOK, R.id.btnCancel})
  public void onViewClicked(View view) {
    // Only OK saves; Cancel skips the switch and reaches the shared dismiss.
    switch (view.getId()) {
      case R.id.btnOK:
        // Input is in seconds. Example: "15" stores 15000; any result of 0 or below stores the
        // 10000 default, which reads back as 10.
        int time = parseIntSafe(etTimeSeek.getText().toString().trim());
        SecurePrefs.putInt("time_seek", time > 0 ? time * 1000 : 10000);
        SecurePrefs.putBoolean("auto_play", cbAuto.isChecked());
        // When present, the callback receives 200 after both settings are saved.
        if (!isNull(callback)) {
          callback.onIndexChanged(200);
        }
        break;
    }
    getDialog().dismiss();
  }
}
