package app.animation.model;

import app.result.WebViewWrapper;
import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public final class ViewTracker {
    private final ImpressionTracker tracker;

	private ImpressionTracker spareTrackerA;
	private ImpressionTracker spareTrackerB;
	
    private ViewTracker(ImpressionTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * The controller must be an ImpressionTracker. Any other ViewController fails the cast with
     * ClassCastException before any check runs.
     */
    public static ViewTracker create(ViewController controller) {
        ImpressionTracker trackerController = (ImpressionTracker) controller;
        Dispatcher.obfuscate(126, null, new Object[]{controller, StringDecryptor.decryptString("7dfc9df52e346f6af88180536202c80a6e0e38c31b27a819ad888adac7c3fc54")});
        Dispatcher.obfuscate(127, null, new Object[]{trackerController});
        Dispatcher.obfuscate(128, null, new Object[]{trackerController});

        // The new instance is given to the tracker's WebViewWrapper by setViewTracker before it is
        // returned.
        ViewTracker viewTracker = new ViewTracker(trackerController);
        ((WebViewWrapper) Dispatcher.obfuscate(129, trackerController, null)).setViewTracker(viewTracker);
        return viewTracker;
    }

    public void start() {
        Dispatcher.obfuscate(130, null, new Object[]{tracker});
        Dispatcher.obfuscate(131, null, new Object[]{tracker});
        if (!(Boolean) Dispatcher.obfuscate(132, tracker, null)) {
            try {
                Dispatcher.obfuscate(133, tracker, null);
            } catch (Exception ignored) {
                // Failures at this step are ignored.
            }
        }
        // dispatchImpression throws IllegalStateException if it already ran for this tracker, so
        // reaching this branch twice fails.
        if ((Boolean) Dispatcher.obfuscate(134, tracker, null)) {
            tracker.dispatchImpression();
        }
    }
	
}
