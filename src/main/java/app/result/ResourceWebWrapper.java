/*
 * Builds its script host itself instead of receiving one. onReady creates a JavaScript-enabled
 * WebView and writes a page whose head first runs sessionName as inline script, then loads each
 * resource URL as an external script. Only after that does it hand the view to the base class, so
 * before onReady getWebView returns null and nothing may be published.
 */
package app.result;

import android.webkit.WebView;

import java.util.List;

import app.animation.model.NamedLink;
import app.state.AppState;

/**
 * Publishes to a WebView of its own that runs the session script and the resources' scripts.
 */
public final class ResourceWebWrapper extends WebViewWrapper {

    private final List<NamedLink> resources;
    private final String sessionName;

    public ResourceWebWrapper(List<NamedLink> resources, String sessionName) {
        this.resources = resources;
        this.sessionName = sessionName;
    }

    /**
     * Makes the WebView on the activation's context and loads the scripts into it.
     */
    @Override
    public void onReady() {
        WebView webView = new WebView(AppState.getContext());
        // JavaScript must be enabled for the page's scripts to run, and also for the later
        // evaluateJavascript calls that publish sends.
        webView.getSettings().setJavaScriptEnabled(true);
        StringBuilder html = new StringBuilder("<html><head><script>").append(sessionName).append("</script>");
        for (NamedLink resource : resources) {
            // Script tags without async run in document order, so every resource script runs after
            // the inline session script.
            html.append("<script src=\"").append(resource.getUrl()).append("\"></script>");
        }
        html.append("</head><body></body></html>");
        webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
        // setWebView comes last, so the wrapper only ever exposes a view that already holds the
        // page with its scripts.
        setWebView(webView);
    }
}
