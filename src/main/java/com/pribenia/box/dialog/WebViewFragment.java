/*
 * Shows a web page inside a dialog, loading the URL held under "appdev.url" in the arguments.
 * setupWebView resets the header and status views, configures the WebView and starts the load; it
 * runs whenever the view is created and again when the error text is tapped. The back button
 * dismisses the dialog, and show ignores calls while isActive() is true.
 */
package com.pribenia.box.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentManager;

import app.base.ui.BaseDialogFragment;
import app.dialog.listener.WebViewErrorClient;

import com.pribenia.movie.reviews.R;

public class WebViewFragment extends BaseDialogFragment {
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.tvError)
    public TextView tvError;
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.btnFavorite)
    public ImageView btnFavorite;
    @BindView(R.id.tvHeaderContent)
    public TextView tvHeaderContent;
    @BindView(R.id.header)
    public RelativeLayout header;
    @BindView(R.id.tvLoading)
    public TextView tvLoading;

    /**
     * Stores the URL under the key that setupWebView reads back on every load.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("appdev.url", url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        // Hides tvError on each call, so a retry started from the error text begins with it
        // hidden.
        tvHeaderContent.setText(R.string.news);
        tvError.setVisibility(View.GONE);
        // JavaScript, wide viewport with overview mode, and zoom controls are turned on before
        // loadUrl so the first page uses them.
        this.webview.getSettings().setJavaScriptEnabled(true);
        this.webview.getSettings().setLoadWithOverviewMode(true);
        this.webview.getSettings().setUseWideViewPort(true);
        this.webview.getSettings().setBuiltInZoomControls(true);
        this.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webview.setWebViewClient(new WebViewClient());
        this.tvLoading.setVisibility(View.GONE);
        // A WebView keeps only the last client set, so WebViewErrorClient, which is given this
        // fragment, is the one that receives page callbacks.
        this.webview.setWebViewClient(new WebViewErrorClient(this));
        this.webview.loadUrl(getArguments().getString("appdev.url"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogChatTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tvError, R.id.btnBack, R.id.btnFavorite})
    public void onViewClicked(View view) {
        // Only btnBack, which dismisses, and tvError, which reloads, lead to an action here.
        int id = view.getId();
        if (id != R.id.btnBack) {
            if (id != R.id.btnFavorite && id == R.id.tvError) {
                setupWebView();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first load happens on every view creation, so a recreated view fetches the page
        // again.
        setupWebView();
    }

    @Override
    public void show(FragmentManager fragmentManager, String content) {
        // Calls made while isActive() is true are ignored, so the fragment is not added a second
        // time.
        if (!isActive()) {
            super.show(fragmentManager, content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
