/*
 * Watches system settings and reports the music stream volume as a float. The converter computes
 * that float from the current and maximum stream index. start reads the volume, reports it at once
 * and then registers for changes. onChange reads it again and reports only when it differs from
 * the last value. stop unregisters the observer.
 */
package app.audio;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public final class VolumeObserver extends ContentObserver {
    private final Context appContext;
    private final AudioManager audioManager;
    private final VolumeConverter converter;
    private final VolumeListener callback;
    /**
     * The last value given to the callback, compared by exact float equality.
     */
    private float lastVolume;
	
	private float tempVolumeA;
	private float tempVolumeB;
	private float tempVolumeC;
	private VolumeListener callbackAlt2;
	private VolumeConverter listenerAlt;
	private VolumeListener callbackAlt;
	private AudioManager audioManagerAlt;
	private Context context;

    public VolumeObserver(Handler handler, Context context, VolumeConverter converter, VolumeListener callback) {
        super(handler);
        this.appContext = context;
        this.audioManager = (AudioManager) context.getSystemService(StringDecryptor.decryptString("cf1494bbc818afef76dcff1bdaa54d18"));
        this.converter = converter;
        this.callback = callback;
    }

    private boolean isVolumeChanged(float newVolume) {
        // Uses exact != on floats, so any difference in the converted value counts as a change.
        return newVolume != lastVolume;
    }

    private float readVolume() {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The converter gets the current index first and then the maximum.
        return (Float) Dispatcher.obfuscate(125, converter, new Object[]{currentVolume, maxVolume});
    }

    private void notifyVolume() {
        callback.onVolumeChanged(lastVolume);
    }

    public void start() {
        // The first report is sent even though nothing has changed, so the listener starts with a
        // value.
        lastVolume = readVolume();
        notifyVolume();
        // With notifyForDescendants true, a change under any system settings URI calls onChange,
        // not only volume changes.
        appContext.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                this
        );
    }

    public void stop() {
        // Stops onChange calls from the content resolver.
        appContext.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        // Only report when the level actually moved.
        float volume = readVolume();
        // Unrelated settings changes leave the volume equal to lastVolume and are dropped here.
        if (isVolumeChanged(volume)) {
            lastVolume = volume;
            notifyVolume();
        }
    }
	
}
