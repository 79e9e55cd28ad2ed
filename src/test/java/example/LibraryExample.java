/*
 * Walks through one use of the library as an app would make it. The host serves a SIM name, the
 * audio service and a permission under their tokens, and AppState.activate runs before any device
 * info is collected or any tracker is built. A tracker on a printing WebView gets an animator and
 * a started ViewTracker, fades in and stops, so every script it sends is printed. A CrashHandler
 * then reports an uncaught exception from a worker thread, and a local BundleServiceStub answers a
 * Bundle request.
 */
package example;

import android.app.Application;
import android.media.AudioManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import ads.request.model.CrashHandler;
import ads.request.model.DeviceInfoCollector;
import app.animation.model.Mode;
import app.animation.model.NamePair;
import app.animation.model.StateSpec;
import app.animation.model.TrackerConfig;
import app.animation.model.ViewController;
import app.animation.model.ViewTracker;
import app.animation.model.animator.ViewAnimator;
import app.ipc.service.BundleService;
import app.ipc.service.BundleServiceStub;
import app.state.AppState;

import static org.robolectric.Shadows.shadowOf;

/** One short use of the library, as an app would make it; Robolectric is the host. */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() throws Exception {
        // The host's part: a SIM with a name, the audio service and the location permission under
        // their tokens.
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimOperatorName("Example SIM");
        ShadowContextImpl host = Shadow.extract(app.getBaseContext());
        // The same token as Host.AUDIO_TOKEN, used as it stands.
        host.setSystemService("cf1494bbc818afef76dcff1bdaa54d18", app.getSystemService(AudioManager.class));
        shadowOf(app).grantPermissions(
                "dd01c49d8abc9878cadedb3b6ba0d0bad3d7b09759dd61adef72b32a08a529ccc43b19870243b89040f950d701d8f3f4");

        AppState.activate(app);
        System.out.println("Ad request: " + new DeviceInfoCollector(app, telephony).collect());

        // Only prints each script and does not pass it on, so nothing runs inside the WebView.
        WebView webView = new WebView(app) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                System.out.println("WebView received: " + script);
            }
        };
        ViewController tracker = ViewController.create(StateSpec.create(Mode.ACTIVE, Mode.ACTIVE, false),
                TrackerConfig.createWithView(NamePair.of("example", "1.0"), webView, "hello"));
        // The animator is made before start, since one cannot be made for a started tracker;
        // ViewTracker.start then starts the tracker and sends the impression.
        ViewAnimator animator = ViewAnimator.create(tracker);
        ViewTracker.create(tracker).start();
        animator.fadeIn();
        tracker.stop();

        // The previous default handler is kept and restored after join, so the replacement does
        // not outlast this example.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The callback receives the thread and the error and returns the error; here it prints
        // "example crash" on "worker".
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler((thread, error) -> {
            System.out.println("Reported: " + error.getMessage() + " on " + thread.getName());
            return error;
        }));
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("example crash");
        }, "worker");
        worker.start();
        // The uncaught-exception handler runs on the dying thread, so join returns only after the
        // report has been printed.
        worker.join();
        Thread.setDefaultUncaughtExceptionHandler(previous);

        // asInterface returns the local stub itself, so the exchange is a direct call that prints
        // "hello caller".
        BundleService service = BundleServiceStub.asInterface(new BundleServiceStub() {
            @Override
            public Bundle exchangeBundle(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("greeting", "hello " + request.getString("name"));
                return answer;
            }
        });
        Bundle request = new Bundle();
        request.putString("name", "caller");
        System.out.println("Bundle answer: " + service.exchangeBundle(request).getString("greeting"));
    }
}
