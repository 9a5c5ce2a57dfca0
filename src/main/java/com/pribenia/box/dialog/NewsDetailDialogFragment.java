/*
 * Shows a full-screen list dialog whose content, title and layout come from one TabPage chosen by
 * the "jdoe.type" argument. onCreate maps that type to a tab and builds it with this fragment.
 * onViewCreated then hands the tab's layout manager, adapter and title to the views, and onDestroy
 * destroys the tab. As a ProgressView, the fragment also lets the tab set a status text in
 * tvNonData.
 */
package com.pribenia.box.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenia.movie.reviews.R;

import app.actor.view.ProgressView;
import app.base.ui.BaseDialogFragment;
import app.ui.detail.TabPage;
import app.home.review.GamesTab;
import app.home.review.NewsTab;
import app.home.review.PreviewsTab;
import app.home.review.ReviewsTab;
import app.home.review.TelevisionTab;

public class NewsDetailDialogFragment extends BaseDialogFragment implements ProgressView {

  @BindView(R.id.btnBack)
  public ImageView btnBack;
  @BindView(R.id.btnFavorite)
  public ImageView btnFavorite;
  @BindView(R.id.header)
  public RelativeLayout header;
  @BindView(R.id.rcData)
  public RecyclerView rcData;
  @BindView(R.id.tvHeaderContent)
  public TextView tvHeaderContent;
  @BindView(R.id.tvNonData)
  public TextView tvNonData;
  public String newsType;
  public TabPage tabPage;

  /**
   * The type is expected to be one of "1" to "5"; it is stored under "jdoe.type" and read back in
   * onCreate.
   */
  public static NewsDetailDialogFragment newInstance(String type) {
    Bundle args = new Bundle();
    args.putString("jdoe.type", type);
    NewsDetailDialogFragment fragment = new NewsDetailDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Does nothing when isActivityMissing reports true, so status updates that arrive after the
   * fragment has lost its activity are skipped.
   */
  @Override
  public void setStatus(int textRes) {
    if (isActivityMissing()) {
      return;
    }
    tvNonData.setText(textRes);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses the no-title style with the DialogChatTheme resource.
    setStyle(STYLE_NO_TITLE, R.style.DialogChatTheme);
    // A null type makes the string switch below throw a NullPointerException.
    newsType = getArguments().getString("jdoe.type");
    // Maps the type key to the tab index, then the index to its presenter
    int fragmentIndex = -1;
    // Example: type "1" gives index 3, which builds a TelevisionTab; type "5" gives index 0 and a
    // PreviewsTab.
    switch (newsType) {
      case "1":
        fragmentIndex = 3;
        break;
      case "2":
        fragmentIndex = 1;
        break;
      case "3":
        fragmentIndex = 2;
        break;
      case "4":
        fragmentIndex = 4;
        break;
      case "5":
        fragmentIndex = 0;
        break;
    }
    // Any other type leaves the index at -1 and tabPage null. onViewCreated and onDestroy use
    // tabPage without a check.
    switch (fragmentIndex) {
      // Every tab receives this fragment for both constructor arguments.
      case 4:
        tabPage = new GamesTab(this, this);
        break;
      case 3:
        tabPage = new TelevisionTab(this, this);
        break;
      case 1:
        tabPage = new ReviewsTab(this, this);
        break;
      case 0:
        tabPage = new PreviewsTab(this, this);
        break;
      case 2:
        tabPage = new NewsTab(this, this);
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_news_detail;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // The tab is destroyed before the fragment's own onDestroy runs.
    tabPage.destroy();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onCreate runs before onViewCreated, so tabPage is already chosen here.
    rcData.setLayoutManager(tabPage.createLayoutManager());
    rcData.setAdapter(tabPage.getData());
    tvHeaderContent.setText(tabPage.getTitle());
  }

  @OnClick(R.id.btnBack)
  public void onViewClicked() {
    dismiss();

  }
}
