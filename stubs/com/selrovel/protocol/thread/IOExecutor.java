package com.selrovel.protocol.thread;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for the long-link runtime's IO executor (outside code): one background thread that
 * runs each task after its delay.
 */
public class IOExecutor {
    private final Handler mHandler;

    public IOExecutor(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    public void post(Task task) {
        mHandler.postDelayed(task, task.delay);
    }

    public abstract static class Task implements Runnable {
        final String name;
        long delay;

        public Task(String name) {
            this.name = name;
        }

        public void setDelay(long delay) {
            this.delay = delay;
        }
    }
}
