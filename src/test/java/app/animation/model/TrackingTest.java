/*
 * Drives impression trackers end to end under Robolectric, checking each step through the
 * JavaScript a tracker evaluates on its WebView. Each test first activates the host and afterwards
 * stops every tracker still in the shared registry. The tracker helper builds trackers from a
 * StateSpec and a TrackerConfig. The last helper reads the script most recently sent, and argument
 * pulls the JSON object out of it. The tests cover the life from create through start, view
 * binding and stop, trackers built from resources, the one-shot ViewTracker, ViewAnimator events
 * and the validation guards of the factories.
 */
package app.animation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.animation.model.animator.ViewAnimator;
import app.state.AppState;
import app.state.Host;
import app.state.TrackerRegistry;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    private Application app;

    /**
     * Activation serves the audio service under its token and sets the app state;
     * trackersAreRefusedBeforeActivation shows that tracker creation throws IllegalStateException
     * without it.
     */
    @Before
    public void activate() {
        app = Host.activate();
    }

    /**
     * The registry outlives a single test, so stopping here keeps one test's trackers out of the
     * registry checks of the next.
     */
    @After
    public void stopTrackers() {
        Host.stopAll();
    }

    private WebView webView() {
        return new WebView(app);
    }

    /**
     * The shadow keeps only the most recent script, so a test that needs earlier scripts records
     * them in an overriding WebView instead.
     */
    private static String last(WebView webView) {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    /**
     * Asserts that the script is a call of adSession.<call>( and parses the text from its first
     * '{' to its last '}'. For adSession.startSession("id",{...}) this skips the quoted id, and a
     * script without braces fails in substring before any parsing.
     */
    private static JSONObject argument(String script, String call) throws Exception {
        assertTrue(script, script.startsWith("adSession." + call + "("));
        return new JSONObject(script.substring(script.indexOf('{'), script.lastIndexOf('}') + 1));
    }

    /**
     * Every tracker built here carries the name "partner", the version "2.1" and the message
     * "hello", which the startSession checks read back; the cast assumes ViewController.create
     * returns an ImpressionTracker for this config.
     */
    private ImpressionTracker tracker(WebView webView, Mode start, Mode end) {
        TrackerConfig config = TrackerConfig.createWithView(NamePair.of("partner", "2.1"), webView, "hello");
        return (ImpressionTracker) ViewController.create(StateSpec.create(start, end, false), config);
    }

    @Test
    public void trackerRunsOnItsWebViewFromCreateToStop() throws Exception {
        // The level is set to 3 and the host is activated again afterwards, so the volume that
        // start reports is 3 over the stream maximum.
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        Host.activate();
        List<String> scripts = new ArrayList<>();
        // Records every script, because creation and start send several in a row and the shadow
        // would keep only the last.
        WebView webView = new WebView(app) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                super.evaluateJavascript(script, callback);
                scripts.add(script);
            }
        };
        ImpressionTracker tracker = tracker(webView, Mode.ACTIVE, Mode.NONE);
        // Creation alone sends init, which carries the start and end modes by name under two keys
        // that are used as they stand.
        JSONObject spec = argument(last(webView), "init");
        assertEquals("ACTIVE", spec.getString("35488c626b4a5b5d3ef3f6bde85ed9de"));
        assertEquals("NONE", spec.getString("b38ef58ffa6a91a01b1fa7540329561b559d032bd654f356b346aafa65c45efd"));
        assertTrue(TrackerRegistry.getInstance().getAll().contains(tracker));

        tracker.start();
        // The three recorded scripts are init from creation, then the volume change, then
        // startSession, so index 1 is the volume; with a maximum of 15, for example, level 3 gives
        // 0.2.
        assertEquals(3, scripts.size());
        float volume = 3f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals("adSession.volumeChange(" + JSONObject.numberToString(volume) + ")", scripts.get(1));
        String started = last(webView);
        // startSession passes the tracker id as a quoted first argument ahead of the context
        // object, which holds the name, version, message and a device object of three entries.
        assertTrue(started, started.startsWith("adSession.startSession(\"" + tracker.getTrackerId() + "\","));
        JSONObject context = argument(started, "startSession");
        assertEquals("partner", context.getString("name"));
        assertEquals("2.1", context.getString("value"));
        assertEquals("hello", context.getString("message"));
        assertEquals(3, context.getJSONObject("device").length());
        assertTrue(TrackerRegistry.getInstance().getActive().contains(tracker));

        // Binding one view to a second tracker moves it: the later bindView takes the view, sends
        // adViewChanged on that tracker's WebView, and the earlier owner's getAdView becomes null.
        View view = new View(app);
        ImpressionTracker other = tracker(webView(), Mode.ACTIVE, Mode.NONE);
        other.bindView(view);
        tracker.bindView(view);
        assertEquals("adSession.adViewChanged()", last(webView));
        assertSame(view, tracker.getAdView());
        assertNull(other.getAdView());

        View obstruction = new View(app);
        // The same obstruction passed twice leaves a single entry, so duplicates are ignored.
        tracker.unbindView(obstruction);
        tracker.unbindView(obstruction);
        assertEquals(1, tracker.getObstructions().size());

        // Stop sends finishSession, clears the obstructions, the ad view and the inner tracker,
        // and removes the tracker from the registry.
        tracker.stop();
        assertEquals("adSession.finishSession()", last(webView));
        assertTrue(tracker.getObstructions().isEmpty());
        assertNull(tracker.getAdView());
        assertNull(tracker.getTracker());
        assertFalse(TrackerRegistry.getInstance().getAll().contains(tracker));
        // After stop, binding, adding an obstruction and a second stop are all accepted without
        // throwing, and no obstruction is kept.
        tracker.bindView(view);
        tracker.unbindView(obstruction);
        tracker.stop();
        assertTrue(tracker.getObstructions().isEmpty());
    }

    @Test
    public void resourceTrackerLoadsItsScriptsIntoItsOwnWebView() throws Exception {
        // With resources instead of a view, the tracker makes its own WebView with JavaScript
        // enabled and loads into it HTML built from the inline script and the links.
        URL url = new URL("https://scripts.test/verify.js");
        List<NamedLink> links = Collections.singletonList(NamedLink.create("vendor", url, "check"));
        TrackerConfig config = TrackerConfig.createWithResources(NamePair.of("partner", "2.1"), "var session = 1;",
                links, null);
        ImpressionTracker tracker = (ImpressionTracker) ViewController.create(
                StateSpec.create(Mode.ACTIVE, Mode.ACTIVE, false), config);
        WebView webView = tracker.getTracker().getWebView();
        assertNotNull(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        // The inline source is wrapped in a script element, and each link's URL is referenced by a
        // src attribute.
        assertTrue(loaded.data.contains("<script>var session = 1;</script>"));
        assertTrue(loaded.data.contains("<script src=\"" + url + "\"></script>"));

        tracker.start();
        // startSession lists each link under resources with its url and name.
        JSONObject resource = argument(last(webView), "startSession").getJSONArray("resources").getJSONObject(0);
        assertEquals(url.toString(), resource.getString("url"));
        assertEquals("vendor", resource.getString("name"));
    }

    @Test
    public void viewTrackerRecordsOneImpression() {
        WebView webView = webView();
        ImpressionTracker tracker = tracker(webView, Mode.ACTIVE, Mode.ACTIVE);
        // ViewTracker.start starts a tracker that has not yet been started and sends impression; a
        // second start throws, so only one impression is recorded.
        ViewTracker viewTracker = ViewTracker.create(tracker);
        viewTracker.start();
        assertTrue(tracker.isStarted());
        assertEquals("adSession.impression()", last(webView));
        assertThrows(IllegalStateException.class, viewTracker::start);
    }

    @Test
    public void animatorEventsReachTheScript() throws Exception {
        WebView webView = webView();
        ImpressionTracker tracker = tracker(webView, Mode.ACTIVE, Mode.ACTIVE);
        // The animator is created before tracker.start, because guardsRefuseWhatTheyCheck shows
        // that creation fails once the tracker has started.
        ViewAnimator animator = ViewAnimator.create(tracker);
        tracker.start();
        List<Runnable> events = Arrays.asList(animator::reset, animator::show, animator::hide, animator::fadeIn,
                animator::fadeOut, animator::slideIn, animator::slideOut, animator::bounce);
        String previous = last(webView);
        // Each event sends adSession.event with a lowercase hex argument that differs from the
        // script just before it, so consecutive events can be told apart.
        for (Runnable event : events) {
            event.run();
            String script = last(webView);
            assertTrue(script, script.matches("adSession\\.event\\(\"[0-9a-f]+\"\\)"));
            assertFalse(script.equals(previous));
            previous = script;
        }

        // The volume is set and the host activated after start, and each alpha or scale event then
        // carries the current volume under its own key next to its values.
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        Host.activate();
        float volume = 3f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        animator.animateAlpha(0.5f);
        JSONObject alpha = argument(last(webView), "event");
        // animateAlpha(0.5) puts 0.5 under one key; animateScale(2, 1) puts 2 under another key
        // and puts 1 under the key that alpha used.
        assertEquals(0.5, alpha.getDouble("b2971b01ef49d380d397ff457473ed90a783a62843565ed5cf028abaf110b824"), 0);
        assertEquals(volume, alpha.getDouble("8688dad2dcafe6531ebd91dbb89378ba"), 1e-6);
        animator.animateScale(2f, 1f);
        JSONObject scale = argument(last(webView), "event");
        assertEquals(2.0, scale.getDouble("4a7916c8ab56abcdda4b76527c33ecf8"), 0);
        assertEquals(1.0, scale.getDouble("b2971b01ef49d380d397ff457473ed90a783a62843565ed5cf028abaf110b824"), 0);
        assertEquals(volume, scale.getDouble("8688dad2dcafe6531ebd91dbb89378ba"), 1e-6);

        // Out-of-range input throws IllegalArgumentException before any script is sent: an alpha
        // above 1 or below 0, a first scale of 0, or a second scale above 1, as in (2, 1.2).
        String sent = last(webView);
        assertThrows(IllegalArgumentException.class, () -> animator.animateAlpha(1.5f));
        assertThrows(IllegalArgumentException.class, () -> animator.animateAlpha(-0.1f));
        assertThrows(IllegalArgumentException.class, () -> animator.animateScale(0f, 0.5f));
        assertThrows(IllegalArgumentException.class, () -> animator.animateScale(2f, 1.2f));
        assertEquals(sent, last(webView));
    }

    @Test
    public void guardsRefuseWhatTheyCheck() throws Exception {
        // ViewTracker and ViewAnimator may each be created only once for a given tracker.
        ImpressionTracker tracker = tracker(webView(), Mode.ACTIVE, Mode.ACTIVE);
        ViewTracker.create(tracker);
        assertThrows(IllegalStateException.class, () -> ViewTracker.create(tracker));
        ViewAnimator.create(tracker);
        assertThrows(IllegalStateException.class, () -> ViewAnimator.create(tracker));

        ImpressionTracker started = tracker(webView(), Mode.ACTIVE, Mode.ACTIVE);
        started.start();
        assertThrows(IllegalStateException.class, () -> ViewAnimator.create(started));

        // Animator events throw on a tracker that has stopped and on one that has not started yet.
        ImpressionTracker stopped = tracker(webView(), Mode.ACTIVE, Mode.ACTIVE);
        ViewAnimator animator = ViewAnimator.create(stopped);
        stopped.start();
        stopped.stop();
        assertThrows(IllegalStateException.class, animator::show);

        ImpressionTracker notStarted = tracker(webView(), Mode.ACTIVE, Mode.ACTIVE);
        assertThrows(IllegalStateException.class, ViewAnimator.create(notStarted)::bounce);

        // ViewTracker refuses a tracker whose start mode is NONE, ViewAnimator refuses one whose
        // end mode is NONE, and StateSpec refuses DEFAULT or null as the start mode.
        assertThrows(IllegalStateException.class, () -> ViewTracker.create(tracker(webView(), Mode.NONE, Mode.ACTIVE)));
        assertThrows(IllegalStateException.class, () -> ViewAnimator.create(tracker(webView(), Mode.ACTIVE, Mode.NONE)));
        assertThrows(IllegalArgumentException.class, () -> StateSpec.create(Mode.DEFAULT, Mode.ACTIVE, false));
        assertThrows(IllegalArgumentException.class, () -> StateSpec.create(null, Mode.ACTIVE, false));

        // Messages are capped at 256 characters: 257 are refused by both factories, while exactly
        // 256 are accepted.
        char[] longMessage = new char[257];
        Arrays.fill(longMessage, 'm');
        NamePair pair = NamePair.of("partner", "2.1");
        assertThrows(IllegalArgumentException.class,
                () -> TrackerConfig.createWithView(pair, webView(), new String(longMessage)));
        assertThrows(IllegalArgumentException.class, () -> TrackerConfig.createWithResources(pair, "s",
                Collections.emptyList(), new String(longMessage)));
        assertNotNull(TrackerConfig.createWithView(pair, webView(), new String(longMessage, 0, 256)));
        // An empty name, a null WebView and a null URL are each refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> NamePair.of("", "2.1"));
        assertThrows(IllegalArgumentException.class, () -> TrackerConfig.createWithView(pair, null, null));
        assertThrows(IllegalArgumentException.class, () -> NamedLink.create("n", null, "l"));
    }

    @Test
    public void trackersAreRefusedBeforeActivation() throws Exception {
        // Clearing AppState's static context through reflection puts the app back in its
        // unactivated state; creation then throws until Host.activate sets the context again.
        Field context = AppState.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, null);
        assertThrows(IllegalStateException.class, () -> tracker(webView(), Mode.ACTIVE, Mode.ACTIVE));
        Host.activate();
        assertNotNull(tracker(webView(), Mode.ACTIVE, Mode.ACTIVE));
    }
}
