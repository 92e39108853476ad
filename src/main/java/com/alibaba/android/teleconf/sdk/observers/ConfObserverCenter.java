package com.alibaba.android.teleconf.sdk.observers;

/**
 * The observers through which conference requests report back.
 */
public final class ConfObserverCenter {

    private ConfObserverCenter() {
    }

    /** The result of an operation on a conference or a reservation. */
    public interface OperConfObserver {
        void onOperSuccess(Object o);

        void onOperFailed(String code, String reason, Throwable t);
    }

    /** The result of creating a conference or a reservation. */
    public interface CreateConfObserver {
        void onCreateSuccess(Object o);

        void onCreateFailed(String code, String reason, Throwable t);
    }
}
