package com.alibaba.android.dingtalkim.chat.screenshot;

import java.util.ArrayDeque;

/** The inputs waiting to be processed, one worker at a time, in the order added. */
public class MultiInputProcessQueue {

    /** Whether a worker runs; guarded by the queue itself. */
    public boolean started;

    private final ArrayDeque<Object> inputs = new ArrayDeque<>();

    public synchronized void add(Object input) {
        inputs.add(input);
    }

    /** The next input, or null when none is left, which also ends the running worker. */
    synchronized Object next() {
        Object input = inputs.poll();
        if (input == null) {
            started = false;
        }
        return input;
    }

    /** Takes each processed input, then hears that the queue ran empty. */
    public interface OutputProcessor {
        void process(Object output);

        void onComplete();
    }
}
