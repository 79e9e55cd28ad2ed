/*
 * Holds no state and has only a private constructor, so it can serve only as a type in signatures.
 */
package app.util.classes;

/**
 * Marker type of the masked constructors; never instantiated.
 */
public final class ConfigBundle {

    private ConfigBundle() {
    }
}
