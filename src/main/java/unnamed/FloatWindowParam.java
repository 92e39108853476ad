package unnamed;

/** What the calendar's float window shows about an event. */
public class FloatWindowParam {
}
