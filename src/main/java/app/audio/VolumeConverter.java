/*
 * Contract for turning a level into a fraction; DeviceVolume implements it as current divided by
 * max.
 */
package app.audio;

public interface VolumeConverter {

    /**
     * Turns a stream level into a fraction of its maximum.
     */
    float convert(int current, int max);
}
