/*
 * One shared object that VolumeObserver receives in two roles, as its converter and as its
 * listener. onVolumeChanged stores each new fraction and then pushes it to the wrapper of every
 * started tracker. The observer is built with a handler on the main looper.
 */
package app.state;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.animation.model.ImpressionTracker;
import app.audio.VolumeConverter;
import app.audio.VolumeListener;
import app.audio.VolumeObserver;

/**
 * The device's music volume as a fraction, kept from the VolumeObserver and handed on to every
 * active tracker.
 */
public final class DeviceVolume implements VolumeConverter, VolumeListener {

    private static final DeviceVolume INSTANCE = new DeviceVolume();

    private VolumeObserver observer;
    private float volume;

    private DeviceVolume() {
    }

    public static DeviceVolume getInstance() {
        return INSTANCE;
    }

    /**
     * Watches the volume on the given context, in place of any earlier observer.
     */
    public void start(Context context) {
        // Stopping the old observer first means that a second activate never leaves two observers
        // reporting.
        if (observer != null) {
            observer.stop();
        }
        observer = new VolumeObserver(new Handler(Looper.getMainLooper()), context, this, this);
        observer.start();
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public float convert(int current, int max) {
        // A max of 0 gives 0 instead of dividing by zero; for example, level 7 of max 14 gives
        // 0.5.
        return max == 0 ? 0f : (float) current / max;
    }

    @Override
    public void onVolumeChanged(float volume) {
        // The value is stored before the broadcast, so getVolume already returns the new level
        // while the trackers are being told.
        this.volume = volume;
        // getActive returns a copy, so a tracker stopped during this loop does not disturb the
        // walk.
        for (ImpressionTracker tracker : TrackerRegistry.getInstance().getActive()) {
            tracker.getTracker().sendVolumeChange(volume);
        }
    }
}
