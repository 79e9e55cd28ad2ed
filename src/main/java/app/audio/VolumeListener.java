/*
 * Callback for a new volume fraction; DeviceVolume implements it to store each value and forward
 * it.
 */
package app.audio;

public interface VolumeListener {

    void onVolumeChanged(float volume);
}
