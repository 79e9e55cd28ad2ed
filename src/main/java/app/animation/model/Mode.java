/*
 * Three tracker modes; DeviceChecks.requireNotDefaultMode receives one of them through Dispatcher.
 */
package app.animation.model;

public enum Mode {
    ACTIVE,
    NONE,
    DEFAULT
}
