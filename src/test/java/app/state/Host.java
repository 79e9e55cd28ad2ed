/*
 * Supplies the host side of the tracker tests: activate serves the AudioManager under AUDIO_TOKEN
 * on the base context and then activates AppState, and stopAll stops every tracker the shared
 * registry still holds.
 */
package app.state;

import android.app.Application;
import android.media.AudioManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import app.animation.model.ImpressionTracker;

/** The host's part in the tests: serves the audio service under its token, and cleans up. */
public final class Host {

    /**
     * The token is used as it stands; LibraryExample serves the audio service under the same
     * string.
     */
    public static final String AUDIO_TOKEN = "cf1494bbc818afef76dcff1bdaa54d18";

    private Host() {
    }

    public static Application activate() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        // Calling activate again after a volume change serves the service again and reactivates
        // the state, which the tracking tests do to get a known level.
        base.setSystemService(AUDIO_TOKEN, app.getSystemService(AudioManager.class));
        AppState.activate(app);
        return app;
    }

    /** Stops every tracker a test left registered: the registry outlives one test. */
    public static void stopAll() {
        for (ImpressionTracker tracker : TrackerRegistry.getInstance().getAll()) {
            tracker.stop();
        }
    }
}
