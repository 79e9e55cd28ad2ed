/*
 * Two content kinds for a TrackerConfig, matching ViewWebWrapper and ResourceWebWrapper by what
 * each one takes.
 */
package app.animation.model;

/**
 * What a TrackerConfig holds: a WebView of the caller, or a session script with a resource list.
 */
public enum AdConfig {
    WEB_VIEW,
    RESOURCE_LIST
}
