/*
 * Turns tracker events into calls on the script object adSession inside a WebView. Subclasses only
 * supply the view, through setWebView. Every send method goes through publish, which serialises
 * its arguments as one JSON array and strips the brackets to form the call's argument list. The
 * wrapper also carries a ViewTracker and a ViewAnimator for other code to set and fetch;
 * publishing never reads them.
 */
package app.result;

import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import app.animation.model.ImpressionTracker;
import app.animation.model.NamedLink;
import app.animation.model.StateSpec;
import app.animation.model.TrackerConfig;
import app.animation.model.ViewTracker;
import app.animation.model.animator.ViewAnimator;
import app.device.checks.DeviceInfo;
import app.device.checks.ViewportJson;

/**
 * The script side of one tracker: each publishing member makes one call of the session script in
 * the WebView, adSession.NAME(arguments as JSON).
 */
public abstract class WebViewWrapper {

    /**
     * Null until a subclass calls setWebView, and null again after clearWebView; publish needs it
     * to be set.
     */
    private WebView webView;
    private ViewTracker viewTracker;
    private ViewAnimator viewAnimator;

    protected void setWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Called once after the tracker made this wrapper.
     */
    public void onReady() {
    }

    /**
     * The spec's JSON object is passed as the single argument, for example adSession.init({...}).
     */
    public void attachSpec(StateSpec spec) {
        publish("init", spec.toJson());
    }

    public void sendVolumeChange(float volume) {
        publish("volumeChange", volume);
    }

    public void attachTracker(ImpressionTracker tracker, TrackerConfig config) {
        // The context object collects the device info, the config's name and value pair, its
        // message and the resource list; the tracker id and this object become the two arguments
        // of startSession.
        JSONObject context = new JSONObject();
        ViewportJson.putValue(context, "device", DeviceInfo.getDeviceInfoJson());
        ViewportJson.putValue(context, "name", config.getPair().getName());
        ViewportJson.putValue(context, "value", config.getPair().getValue());
        ViewportJson.putValue(context, "message", config.getMessage());
        JSONArray resources = new JSONArray();
        for (NamedLink link : config.getResources()) {
            JSONObject resource = new JSONObject();
            ViewportJson.putValue(resource, "name", link.getName());
            // The URL goes in as text through toString, so the script receives a plain string for
            // it.
            ViewportJson.putValue(resource, "url", link.getUrl().toString());
            ViewportJson.putValue(resource, "label", link.getLabel());
            resources.put(resource);
        }
        ViewportJson.putValue(context, "resources", resources);
        publish("startSession", tracker.getTrackerId(), context);
    }

    public void onAdViewChanged() {
        publish("adViewChanged");
    }

    /**
     * The session has finished.
     */
    public void sendFinishSession() {
        publish("finishSession");
    }

    /**
     * The ad made its impression.
     */
    public void sendImpression() {
        publish("impression");
    }

    public void sendEvent(String name) {
        publish("event", name);
    }

    public void sendJsonEvent(String name, JSONObject data) {
        publish("event", name, data);
    }

    /**
     * Only the reference is dropped; the WebView itself is left as it is, and publish cannot run
     * again until a new view is set.
     */
    public void clearWebView() {
        webView = null;
    }

    public void setViewTracker(ViewTracker viewTracker) {
        this.viewTracker = viewTracker;
    }

    public void setViewAnimator(ViewAnimator viewAnimator) {
        this.viewAnimator = viewAnimator;
    }

    public ViewTracker getViewTracker() {
        return viewTracker;
    }

    public ViewAnimator getViewAnimator() {
        return viewAnimator;
    }

    /**
     * Example: publish("event", "click") builds the array ["click"], strips its brackets to
     * "click" and evaluates adSession.event("click"). With no arguments, [] leaves an empty list,
     * which gives adSession.impression(). JSONArray quotes and escapes strings and writes numbers
     * bare, so each argument is a valid script literal.
     */
    private void publish(String name, Object... arguments) {
        String json = new JSONArray(Arrays.asList(arguments)).toString();
        // The callback is null, so whatever the script returns is ignored; evaluateJavascript must
        // be called on the thread that owns the WebView.
        webView.evaluateJavascript("adSession." + name + "(" + json.substring(1, json.length() - 1) + ")", null);
    }
}
