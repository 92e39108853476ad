/*
 * Each handle is a builder: start wraps the task so the worker thread's priority is set first,
 * mapping IMMEDIATE to max, LOW to min and anything else to normal. The wrapped task then runs on
 * the shared cached pool or on its group's pool. A group's pool is created by the first start in
 * that group, using that handle's concurrency, and is shared by name across all later handles.
 */
package com.alibaba.doraemon.threadpool;

import com.alibaba.doraemon.Priority;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A task handle of the THREAD artifact: set the group, its concurrency and the priority, then
 * start a task. Tasks of one group share that group's pool; tasks without a group run on the
 * common pool.
 */
public class Thread {

    private static final ExecutorService COMMON = Executors.newCachedThreadPool();
    /**
     * Guarded by synchronizing on the map itself, so two first starts in a group cannot create two
     * pools.
     */
    private static final Map<String, ThreadPoolExecutor> GROUPS = new HashMap<>();

    private String mGroup;
    private int mConcurrents = 1;
    private Priority mPriority = Priority.NORMAL;

    public Thread addThread2Group(String group) {
        mGroup = group;
        return this;
    }

    public Thread setGroupConcurrents(int concurrents) {
        // Values below 1 become 1, e.g. 0 → 1.
        mConcurrents = Math.max(1, concurrents);
        return this;
    }

    public Thread setPriority(Priority priority) {
        mPriority = priority;
        return this;
    }

    public void start(final Runnable task) {
        final int priority = mPriority == Priority.IMMEDIATE ? java.lang.Thread.MAX_PRIORITY
                : mPriority == Priority.LOW ? java.lang.Thread.MIN_PRIORITY : java.lang.Thread.NORM_PRIORITY;
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // Set on every run because pool threads are reused and would keep the previous
                // task's priority.
                java.lang.Thread.currentThread().setPriority(priority);
                task.run();
            }
        };
        if (mGroup == null) {
            COMMON.execute(run);
            return;
        }
        ThreadPoolExecutor pool;
        synchronized (GROUPS) {
            pool = GROUPS.get(mGroup);
            if (pool == null) {
                // Core equals max and the queue is unbounded, so at most that many tasks run at
                // once and the rest wait in FIFO order. A later handle's concurrency does not
                // resize an existing pool.
                pool = new ThreadPoolExecutor(mConcurrents, mConcurrents, 30, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>());
                // Idle threads end after 30 seconds, so an unused group holds no threads.
                pool.allowCoreThreadTimeOut(true);
                GROUPS.put(mGroup, pool);
            }
        }
        pool.execute(run);
    }
}
