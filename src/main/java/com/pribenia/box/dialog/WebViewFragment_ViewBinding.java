/*
 * Connects the web dialog to its inflated layout: it fills seven view fields and attaches a
 * separate listener object to each of the three clickable views (tvError, btnBack, btnFavorite),
 * giving each listener both this binding and the fragment. unbind clears every field, removes the
 * three click listeners and drops the stored views. A second unbind throws IllegalStateException.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.dialog.listener.WebViewClickListener;
import app.dialog.listener.WebViewClickHandler;
import app.dialog.listener.WebViewClickAction;

public class WebViewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are live; unbind relies on it to reject a repeated call.
     */
    public WebViewFragment target;
    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    public View tvErrorView;
    public View btnBackView;
    public View btnFavoriteView;

    public WebViewFragment_ViewBinding(final WebViewFragment webViewFragment, View view) {
        this.target = webViewFragment;
        // Butterknife's Utils throws IllegalStateException, naming the field, when the id is
        // absent or has the wrong type, so a layout change can fail here at bind time.
        webViewFragment.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tvError, "field 'tvError' and method 'onViewClicked'");
        // tvError is both a bound field and a click target, so it is found once and then cast,
        // rather than looked up twice.
        webViewFragment.tvError = Utils.castView(findRequiredView, R.id.tvError, "field 'tvError'", TextView.class);
        this.tvErrorView = findRequiredView;
        // Each of the three click targets gets its own listener class, each constructed with this
        // binding and the fragment.
        findRequiredView.setOnClickListener(new WebViewClickListener(this, webViewFragment));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        webViewFragment.btnBack = Utils.castView(findRequiredView2, R.id.btnBack, "field 'btnBack'", ImageView.class);
        this.btnBackView = findRequiredView2;
        findRequiredView2.setOnClickListener(new WebViewClickHandler(this, webViewFragment));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btnFavorite, "field 'btnFavorite' and method 'onViewClicked'");
        webViewFragment.btnFavorite = Utils.castView(findRequiredView3, R.id.btnFavorite, "field 'btnFavorite'", ImageView.class);
        this.btnFavoriteView = findRequiredView3;
        findRequiredView3.setOnClickListener(new WebViewClickAction(this, webViewFragment));
        // These three views have no click handling, so only their fields are filled.
        webViewFragment.tvHeaderContent = Utils.findRequiredViewAsType(view, R.id.tvHeaderContent, "field 'tvHeaderContent'", TextView.class);
        webViewFragment.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", RelativeLayout.class);
        webViewFragment.tvLoading = Utils.findRequiredViewAsType(view, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    }

    @Override
    public void unbind() {
        WebViewFragment webViewFragment = this.target;
        if (webViewFragment != null) {
            this.target = null;
            // After this the fragment's view fields are null, so setupWebView or onViewClicked
            // would fail if called later.
            webViewFragment.webview = null;
            webViewFragment.tvError = null;
            webViewFragment.btnBack = null;
            webViewFragment.btnFavorite = null;
            webViewFragment.tvHeaderContent = null;
            webViewFragment.header = null;
            webViewFragment.tvLoading = null;
            // Removing the listeners means the views stop holding listener objects that reference
            // the fragment.
            this.tvErrorView.setOnClickListener(null);
            this.tvErrorView = null;
            this.btnBackView.setOnClickListener(null);
            this.btnBackView = null;
            this.btnFavoriteView.setOnClickListener(null);
            this.btnFavoriteView = null;
            return;
        }
        // Reached when unbind is called again after target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
