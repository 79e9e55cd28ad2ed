/*
 * Process-wide registry with two lists. add puts a tracker in the full list, start puts it in the
 * active list as well, and remove takes it out of both. Adding the same tracker twice keeps both
 * entries, and each remove drops one occurrence from each list.
 */
package app.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.animation.model.ImpressionTracker;

/**
 * Every tracker between create and stop, and among them those that started. The getters hand out
 * copies, so a caller may stop trackers while it walks one.
 */
public final class TrackerRegistry {

    private static final TrackerRegistry INSTANCE = new TrackerRegistry();

    private final List<ImpressionTracker> trackers = new ArrayList<>();
    private final List<ImpressionTracker> activeTrackers = new ArrayList<>();

    private TrackerRegistry() {
    }

    public static TrackerRegistry getInstance() {
        return INSTANCE;
    }

    public void add(ImpressionTracker tracker) {
        trackers.add(tracker);
    }

    public void start(ImpressionTracker tracker) {
        activeTrackers.add(tracker);
    }

    public void remove(ImpressionTracker tracker) {
        // A tracker that never started is still removed cleanly, because removing an absent entry
        // from activeTrackers changes nothing.
        trackers.remove(tracker);
        activeTrackers.remove(tracker);
    }

    public Collection<ImpressionTracker> getAll() {
        return new ArrayList<>(trackers);
    }

    public Collection<ImpressionTracker> getActive() {
        return new ArrayList<>(activeTrackers);
    }
}
