/*
 * Wraps a WebView the caller has already loaded; because the view is set in the constructor,
 * publishing works at once and onReady can stay the base class's empty method.
 */
package app.result;

import android.webkit.WebView;

/**
 * Publishes to a WebView that the caller made and loaded.
 */
public final class ViewWebWrapper extends WebViewWrapper {

    public ViewWebWrapper(WebView webView) {
        setWebView(webView);
    }
}
