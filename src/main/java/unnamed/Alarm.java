package unnamed;

import java.util.Map;

/**
 * One alarm for the monitoring service: its sub type, module, extras and message.
 */
public class Alarm {
    public int subType;
    public String module;
    public Map<String, String> extras;
    public String message;
}
