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
        // Also fires for failed subresources, not only the main page; a later onPageFinished hides
        // this error again.
        fragment.tvError.setVisibility(View.VISIBLE);
        fragment.tvLoading.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hides both views on every finish, including after an error.
        fragment.tvError.setVisibility(View.GONE);
        fragment.tvLoading.setVisibility(View.GONE);
    }
}
