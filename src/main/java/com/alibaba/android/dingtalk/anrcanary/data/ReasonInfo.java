/*
 * An immutable cause of an ANR: a type, an optional message and a map of extra details.
 */
package com.alibaba.android.dingtalk.anrcanary.data;

import java.util.Collections;
import java.util.Map;

/**
 * The cause found for an ANR, a message naming it, and the details behind it.
 */
public class ReasonInfo {
    private final ReasonType type;
    private final String message;
    private final Map<String, Object> extras;

    public ReasonInfo(ReasonType type) {
        // The one-argument form uses an empty immutable map, so extras is not null on that path;
        // the message is null on both shorter forms.
        this(type, null, Collections.<String, Object>emptyMap());
    }

    public ReasonInfo(ReasonType type, Map<String, Object> extras) {
        this(type, null, extras);
    }

    public ReasonInfo(ReasonType type, String message, Map<String, Object> extras) {
        this.type = type;
        this.message = message;
        this.extras = extras;
    }

    public ReasonType getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * E.g. "BARRIER: text {k=v}", or "UNKNOWN {}" with no message and no extras.
     */
    @Override
    public String toString() {
        return type + (message == null ? "" : ": " + message) + " " + extras;
    }
}
