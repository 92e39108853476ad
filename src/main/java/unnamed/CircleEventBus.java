/*
 * Keeps one shared list of registered objects. On post, it calls onEvent on each registered object
 * that implements Subscriber, in the order they registered.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the circle's events to the pages that registered for them.
 */
public final class CircleEventBus {
    private static final CircleEventBus DEFAULT = new CircleEventBus();

    /**
     * The list is copy-on-write, so post loops over a snapshot, and register or unregister calls
     * made during a post don't disturb that loop.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    /** A page that takes the circle's events. */
    public interface Subscriber {
        void onEvent(CircleCommonEvent event);
    }

    public static CircleEventBus getDefault() {
        return DEFAULT;
    }

    /**
     * An object already present by equals is not added again, so it gets each event once.
     */
    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(CircleCommonEvent event) {
        for (Object subscriber : subscribers) {
            // Objects that don't implement Subscriber stay registered but receive no events.
            if (subscriber instanceof Subscriber) {
                ((Subscriber) subscriber).onEvent(event);
            }
        }
    }
}
