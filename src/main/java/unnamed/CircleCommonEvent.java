package unnamed;

/**
 * An event that the circle's pages pass to each other through {@link CircleEventBus}.
 */
public class CircleCommonEvent {
}
