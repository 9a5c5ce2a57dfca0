package app.dialog.listener;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pribenia.box.dialog.WebViewFragment;

public class WebViewErrorClient extends WebViewClient {

    public final WebViewFragment fragment;

    public WebViewErrorClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        super.onReceivedError(view, req, rerr);
        // Also fires for failed subresources, not only the main page. The error stays shown until
        // a tap on it reloads the page.
        fragment.tvError.setVisibility(View.VISIBLE);
        fragment.tvLoading.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hides the loading text on every finish; an error shown for this load stays.
        fragment.tvLoading.setVisibility(View.GONE);
    }
}
