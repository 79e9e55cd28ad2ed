/*
 * Tracks one session for an ad view. The constructor picks a WebViewWrapper kind from the config
 * and gives it the spec. Callers then bind the ad view, add obstruction views, start the session,
 * send at most one impression, and stop. The started and finished flags only move from false to
 * true. Once finished is set, the view and obstruction methods do nothing. Binding a view here
 * clears that same view from every other tracker, so one view belongs to at most one tracker.
 */
package app.animation.model;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import app.result.ResourceWebWrapper;
import app.result.ViewWebWrapper;
import app.result.WebViewWrapper;
import app.view.ViewReference;
import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public class ImpressionTracker extends ViewController {
    /**
     * The spec is handed to the wrapper at construction, and isSupported and isEnabled read from
     * it.
     */
    private final StateSpec spec;
    /**
     * The config decides the wrapper kind and is passed to the wrapper again in start.
     */
    private final TrackerConfig config;

    /**
     * Set once in the constructor and nulled by stop, so getTracker returns null after a stop.
     */
    private WebViewWrapper wrapper;

    /**
     * Holds ViewReference entries, at most one per view object, since unbindView checks by
     * identity first.
     */
    private final List friendlyObstructions = new ArrayList();
    private ViewReference adView;
    /**
     * A random UUID string, unique per instance and never changed.
     */
    private String trackerId;

    /**
     * Set only after sendImpression returns, so a throwing send leaves it false and a later try is
     * still allowed.
     */
    private boolean impressionDispatched;

    private boolean started = false;
    private boolean finished = false;
    private TrackerConfig spareConfigB;
    private TrackerConfig spareConfigA;
	private String spareIdD;
	private String spareIdC;
	private String spareIdB;
	private String spareIdA;
	private WebViewWrapper spareWrapperD;
	private WebViewWrapper spareWrapperC;
	private boolean spareFlagE;
	private boolean spareFlagD;
	private boolean spareFlagC;
	private boolean spareFlagB;
	private boolean spareFlagA;
	private List spareObstructionsD;
	private List spareObstructionsC;
	private List spareObstructionsB;
	private List<ViewReference> spareObstructionsA;
	private ViewReference spareViewRefB;
	private ViewReference spareViewRefA;
	private WebViewWrapper spareWrapperB;
	private WebViewWrapper spareWrapperA;
	private boolean spareFlagF;
	private StateSpec spareStateB;
	private StateSpec spareStateA;

    ImpressionTracker(StateSpec spec, TrackerConfig config) {
        this.spec = spec;
        this.config = config;
        this.trackerId = UUID.randomUUID().toString();
        // Starting with an empty reference keeps adView non-null, so getAdView and clear work
        // before any bind.
        setAdView(null);

        // A config value equal to AdConfig.WEB_VIEW gets a wrapper around a WebView. Any other
        // value gets a ResourceWebWrapper built from a list and a string taken from the config.
        if (Dispatcher.obfuscate(186, config, null) == AdConfig.WEB_VIEW) {
            this.wrapper = new ViewWebWrapper((WebView) Dispatcher.obfuscate(187, config, null));
        } else {
            this.wrapper = new ResourceWebWrapper((List) Dispatcher.obfuscate(188, config, null),
                    (String) Dispatcher.obfuscate(189, config, null));
        }
        // The wrapper is readied before the spec is attached to it.
        wrapper.onReady();
        Dispatcher.obfuscate(191, Dispatcher.obfuscate(190, null, null), new Object[]{this});
        wrapper.attachSpec(spec);
    }

    /**
     * Compares referents with ==, not equals, and scans the whole list. Returns null when no entry
     * holds the view.
     */
    private ViewReference findFriendlyObstruction(View view) {
        for (ViewReference obstruction : (List<ViewReference>) friendlyObstructions) {
            if (obstruction.get() == view) {
                return obstruction;
            }
        }
        return null;
    }

    /**
     * Guards dispatchImpression so a second impression throws IllegalStateException.
     */
    private void ensureNoImpression() {
        if (impressionDispatched) {
            throw new IllegalStateException(StringDecryptor.decryptString("cacd5677fd07020286863670c958537e90305ef800ce81cf2966e4180473b2259a4d41c60b02533a5e1a7f489b3b5a68"));
        }
    }

    /**
     * Rejects a null view with IllegalArgumentException before it can be stored as an obstruction.
     */
    private void checkView(View view) {
        if (view == null) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("4420a8c0094b6ded9f3d4b5485438ac0a6cddd02a2be0fd271a4696bef685ff9"));
        }
    }

    // Detaches the given view from every other registered tracker.
    private void clearOtherTrackers(View adView) {
        Collection collection = (Collection) Dispatcher.obfuscate(193,
                Dispatcher.obfuscate(192, null, null), null);
        // A null or empty collection skips the loop.
        if (collection != null && collection.size() > 0) {
            for (ImpressionTracker tracker : (Collection<ImpressionTracker>) collection) {
                // Skipping itself keeps the binding that bindView has just made.
                if (tracker == this) {
                    continue;
                }
                if (Dispatcher.obfuscate(194, tracker, null) == adView) {
                    // Only the other tracker's reference is cleared, so its getAdView returns null
                    // while its own state flags stay as they are.
                    tracker.adView.clear();
                }
            }
        }
    }

    /**
     * A new ViewReference replaces the old one rather than changing it.
     */
    private void setAdView(View view) {
        adView = new ViewReference(view);
    }

    @Override
    public void start() {
        // Repeat calls return here, and started is set before the wrapper is touched.
        if (started) {
            return;
        }
        started = true;
        Dispatcher.obfuscate(196, Dispatcher.obfuscate(195, null, null), new Object[]{this});
        float volume = (Float) Dispatcher.obfuscate(198,
                Dispatcher.obfuscate(197, null, null), null);
        // The current volume reaches the wrapper before the tracker and config are attached.
        wrapper.sendVolumeChange(volume);
        wrapper.attachTracker(this, config);
    }

    @Override
    public void bindView(View view) {
        // After stop, binding is ignored.
        if (finished) {
            return;
        }
        Dispatcher.obfuscate(199, null, new Object[]{view, StringDecryptor.decryptString("363c5bad027e7b4dbafed0216901c05f")});
        // Binding the same view again is a no-op, so the wrapper is not notified and other
        // trackers keep their state.
        if (Dispatcher.obfuscate(200, this, null) == view) {
            return;
        }
        setAdView(view);
        ((WebViewWrapper) Dispatcher.obfuscate(201, this, null)).onAdViewChanged();
        // Other trackers are cleared only after this tracker holds the view and its wrapper has
        // been told.
        clearOtherTrackers(view);
    }

    @Override
    public void unbindView(View view) {
        if (finished) {
            return;
        }
        // Null is rejected even when the list is empty.
        checkView(view);
        ViewReference obstruction = findFriendlyObstruction(view);
        // A view already in the list is not added twice.
        if (obstruction == null) {
            friendlyObstructions.add(new ViewReference(view));
        }
    }

    public void clearObstructions() {
        if (finished) {
            return;
        }
        // Empties the same list that getObstructions returns.
        friendlyObstructions.clear();
    }

    @Override
    public void stop() {
        if (finished) {
            return;
        }
        // The view is cleared and finished is set before the session ends and the wrapper clears.
        // Nulling the wrapper last makes a second stop return early instead of using a null
        // wrapper.
        adView.clear();
        Dispatcher.obfuscate(202, this, null);
        finished = true;
        ((WebViewWrapper) Dispatcher.obfuscate(203, this, null)).sendFinishSession();
        Dispatcher.obfuscate(205, Dispatcher.obfuscate(204, null, null), new Object[]{this});
        ((WebViewWrapper) Dispatcher.obfuscate(206, this, null)).clearWebView();
        this.wrapper = null;
    }

    void dispatchImpression() {
        // The check comes before sending, so a second call throws without reaching the wrapper.
        ensureNoImpression();
        ((WebViewWrapper) Dispatcher.obfuscate(207, this, null)).sendImpression();
        impressionDispatched = true;
    }

    public List<ViewReference> getObstructions() {
        // Returns the live list, not a copy, so a caller's changes alter this tracker's
        // obstructions.
        return friendlyObstructions;
    }

    public WebViewWrapper getTracker() {
        return wrapper;
    }

    public String getTrackerId() {
        return trackerId;
    }

    public View getAdView() {
        // Returns null before any bind, after stop, or after another tracker has bound the same
        // view.
        return adView.get();
    }

    public boolean isActive() {
        // For example, started true and finished false gives true. After stop it is false for
        // good.
        return started && !finished;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSupported() {
        // Unboxes the spec's Boolean result.
        return (Boolean) Dispatcher.obfuscate(208, spec, null);
    }

    public boolean isEnabled() {
        return (Boolean) Dispatcher.obfuscate(209, spec, null);
    }
	
}
