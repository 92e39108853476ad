/*
 * An immutable result holding a type plus an optional message and cause. The shorter constructors
 * pass null for what they omit.
 */
package com.alibaba.android.dingtalk.anrcanary.compat;

/**
 * Outcome of the getStackTrace abort fix: its type, and the message and cause of a failure.
 */
public class FixGetStacktraceAbortResult {
    public enum Type {
        NEED_NOT_FIX, FALLBACK, LOAD_FAIL, MARK_FALLBACK_FAIL, CLEAR_FALLBACK_MARK_FAIL, SUCCESS,
        OPEN_LIB_FAIL, FIND_SYM_FAIL, UNKNOWN, EXE_FAIL
    }

    private final Type type;
    private final String message;
    private final Throwable throwable;

    public FixGetStacktraceAbortResult(Type type) {
        this(type, null, null);
    }

    public FixGetStacktraceAbortResult(Type type, String message) {
        this(type, message, null);
    }

    public FixGetStacktraceAbortResult(Type type, String message, Throwable throwable) {
        this.type = type;
        this.message = message;
        this.throwable = throwable;
    }

    public Type getType() {
        return type;
    }

    /**
     * Only the type and message are printed, e.g. "LOAD_FAIL: text", or just "SUCCESS" when the
     * message is null; the throwable is left out.
     */
    @Override
    public String toString() {
        return type + (message == null ? "" : ": " + message);
    }
}
