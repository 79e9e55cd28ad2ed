/*
 * Checks how volume reaches trackers. VolumeObserver hands each new music level, as a fraction of
 * the maximum, to its callback until it is stopped. DeviceVolume converts levels and forwards
 * changes to started trackers as volumeChange scripts. Each test fixes the stream maximum at 15,
 * so level 3 reads 0.2 and level 9 reads 0.6.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.animation.model.Mode;
import app.animation.model.NamePair;
import app.animation.model.StateSpec;
import app.animation.model.TrackerConfig;
import app.animation.model.ViewController;
import app.state.DeviceVolume;
import app.state.Host;

@RunWith(RobolectricTestRunner.class)
public class VolumeTest {

    private Application app;
    private AudioManager audio;

    @Before
    public void serveAudio() {
        app = Host.activate();
        audio = app.getSystemService(AudioManager.class);
        shadowOf(audio).setStreamMaxVolume(15);
    }

    @After
    public void stopTrackers() {
        Host.stopAll();
    }

    /**
     * Sets the level, signals a change on the music volume setting and then idles the main looper,
     * so observers posted to a main-looper Handler run before the assertions.
     */
    private void changeLevel(int level) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
        app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void observerReportsEachNewLevelUntilStopped() {
        List<Float> reported = new ArrayList<>();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), app,
                DeviceVolume.getInstance(), reported::add);
        observer.start();
        changeLevel(9);
        // Start reports the current level right away (3/15 = 0.2), and the change then reports
        // 9/15 = 0.6.
        assertEquals(List.of(0.2f, 0.6f), reported);

        // A bare onChange and a change to the same level 9 add nothing, so only new levels are
        // reported.
        observer.onChange(false);
        changeLevel(9);
        assertEquals(2, reported.size());

        observer.stop();
        changeLevel(12);
        assertEquals(2, reported.size());
    }

    @Test
    public void deviceVolumeConvertsAndHandsChangesToStartedTrackers() {
        // A maximum of 0 gives 0 instead of a division by zero.
        assertEquals(0f, DeviceVolume.getInstance().convert(4, 0), 0);
        WebView webView = new WebView(app);
        ViewController tracker = ViewController.create(StateSpec.create(Mode.ACTIVE, Mode.ACTIVE, false),
                TrackerConfig.createWithView(NamePair.of("partner", "2.1"), webView, null));
        tracker.start();
        changeLevel(9);
        assertEquals(0.6f, DeviceVolume.getInstance().getVolume(), 1e-6);
        assertEquals("adSession.volumeChange(0.6)", shadowOf(webView).getLastEvaluatedJavascript());

        // After stop, DeviceVolume still follows the level (3/15 = 0.2), but the stopped tracker's
        // last script stays finishSession.
        tracker.stop();
        changeLevel(3);
        assertEquals(0.2f, DeviceVolume.getInstance().getVolume(), 1e-6);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("adSession.finishSession"));
    }
}
