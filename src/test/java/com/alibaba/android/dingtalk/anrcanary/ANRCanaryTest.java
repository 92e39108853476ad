/*
 * Robolectric tests of the ANR diagnosis helpers. They cover the compat start-up results, the
 * lines printed for one annotated stack frame, and how the reason analyzer chooses among a busy
 * running task, a thread blocked on a lock, a busy system and a message barrier. Each analyzer
 * case passes the same one-entry task history from shortTasks(). It varies the pending queue, the
 * running task and the system busy list, passing null for the parts it leaves out.
 */
package com.alibaba.android.dingtalk.anrcanary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.anrcanary.base.stack.AnnotatedStackTraceElement;
import com.alibaba.android.dingtalk.anrcanary.compat.ANRCanaryCompat;
import com.alibaba.android.dingtalk.anrcanary.compat.FixGetStacktraceAbortResult;
import com.alibaba.android.dingtalk.anrcanary.compat.reflection.FreeReflectionResult;
import com.alibaba.android.dingtalk.anrcanary.core.ANRReasonAnalyzer;
import com.alibaba.android.dingtalk.anrcanary.data.HistoryTaskInfo;
import com.alibaba.android.dingtalk.anrcanary.data.LostThreadSummaryInfo;
import com.alibaba.android.dingtalk.anrcanary.data.PendingTaskInfo;
import com.alibaba.android.dingtalk.anrcanary.data.ReasonInfo;
import com.alibaba.android.dingtalk.anrcanary.data.ReasonType;
import com.alibaba.android.dingtalk.anrcanary.data.RunningTaskInfo;
import com.alibaba.android.dingtalk.anrcanary.data.SystemBusyInfo;
import com.alibaba.android.dingtalk.anrcanary.data.TaskType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class ANRCanaryTest {
    /**
     * An app frame and the looper frame that running stacks are sampled with; only the first names
     * app code.
     */
    private static final StackTraceElement APP_FRAME =
            new StackTraceElement("com.example.Feed", "load", "Feed.java", 42);
    private static final StackTraceElement LOOPER_FRAME =
            new StackTraceElement("android.os.Looper", "loop", "Looper.java", 1);

    /**
     * One NORMAL history entry with no stack samples, the history passed to every analyzer call.
     */
    private static List<HistoryTaskInfo> shortTasks() {
        return Collections.singletonList(new HistoryTaskInfo(TaskType.NORMAL, 1, 30, "tap",
                null, Collections.<StackTraceElement[]>emptyList()));
    }

    @Test
    public void startRunsTheCompatFixWhichSdk35NeedsNot() {
        // init is expected to return REPEAT, and initWithCallback with null callbacks is expected
        // to report that the stack-trace fix is not needed here.
        assertEquals(FreeReflectionResult.REPEAT, ANRCanaryCompat.init(RuntimeEnvironment.getApplication()));
        assertEquals(FixGetStacktraceAbortResult.Type.NEED_NOT_FIX, ANRCanaryCompat.initWithCallback(
                RuntimeEnvironment.getApplication(), null, null).getType());
    }

    @Test
    public void busyMainThreadIsTheRunningHugeTask() {
        StackTraceElement[] stack = {APP_FRAME, LOOPER_FRAME};
        // Three stack samples: two with the app frame on top and one with only the looper frame.
        // The HUGE running task is expected to be marked running and intensive, and the message
        // should name the activity and the top app frame.
        RunningTaskInfo running = new RunningTaskInfo(TaskType.HUGE, 7, 6000, "Handler (Feed) {cb}",
                "FeedActivity", Arrays.asList(stack, stack, new StackTraceElement[]{LOOPER_FRAME}));
        ReasonInfo reason = ANRReasonAnalyzer.analyze(shortTasks(), null, running, null);
        assertEquals(ReasonType.HUGE, reason.getType());
        assertEquals(true, reason.getExtras().get("isRunning"));
        assertEquals(true, reason.getExtras().get("isIntensive"));
        assertTrue(reason.getMessage(), reason.getMessage().contains("FeedActivity | at com.example.Feed.load"));
    }

    @Test
    public void threadStuckOnALockIsADeadlockAfterShortTasks() throws Exception {
        final Object lock = new Object();
        final CountDownLatch started = new CountDownLatch(1);
        // Once started, the waiter counts down and then blocks on the monitor that the test thread
        // holds.
        Thread waiter = new Thread(new Runnable() {
            @Override
            public void run() {
                started.countDown();
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        }, "db-writer");
        // The test thread holds the lock for the whole analysis, so the waiter stays BLOCKED.
        // Polling every 5 ms until that state shows makes sure the analysis sees it.
        synchronized (lock) {
            waiter.start();
            started.await();
            while (waiter.getState() != Thread.State.BLOCKED) {
                Thread.sleep(5);
            }
            // With only a short NORMAL running task and no pending queue, the blocked thread is
            // reported as a DEADLOCK, with its summary under extra key "0".
            ReasonInfo reason = ANRReasonAnalyzer.analyze(shortTasks(), null,
                    new RunningTaskInfo(TaskType.NORMAL, 2, 10, "idle", null, null), null);
            assertEquals(ReasonType.DEADLOCK, reason.getType());
            assertEquals("db-writer", ((LostThreadSummaryInfo) reason.getExtras().get("0")).name);
        }
        // Leaving the synchronized block lets the waiter take the lock and finish, so join
        // returns.
        waiter.join();
    }

    @Test
    public void busySystemComesBeforeLocksButAfterAFullQueueBehindABarrier() {
        // Busy system info on its own gives BUSY.
        ReasonInfo busy = ANRReasonAnalyzer.analyze(shortTasks(), null, null,
                Collections.singletonList(new SystemBusyInfo("cpu 98%")));
        assertEquals(ReasonType.BUSY, busy.getType());
        // A message with arg1 5 and no target handler, the shape of a sync barrier, heads a queue
        // of 20 pending tasks; the others are main-looper messages with codes 1 to 19.
        android.os.Message barrier = android.os.Message.obtain();
        barrier.arg1 = 5;
        PendingTaskInfo[] pendings = new PendingTaskInfo[20];
        for (int i = 0; i < pendings.length; i++) {
            pendings[i] = new PendingTaskInfo(i, i == 0 ? barrier : android.os.Message.obtain(
                    new android.os.Handler(android.os.Looper.getMainLooper()), i), 12000);
        }
        // With that queue, BARRIER wins over the same busy info, and the barrier's arg1 is
        // reported as the token.
        ReasonInfo reason = ANRReasonAnalyzer.analyze(shortTasks(), Arrays.asList(pendings), null,
                Collections.singletonList(new SystemBusyInfo("cpu 98%")));
        assertEquals(ReasonType.BARRIER, reason.getType());
        assertEquals(5, reason.getExtras().get("token"));
    }

    @Test
    public void frameLinesShowTheLockWaitedOnAndTheLocksHeld() {
        // After the frame's own line, the StringBuilder prints as the lock waited on and the
        // Object[] entry as a held lock, each with a hex identity and a class name.
        List<String> lines = new AnnotatedStackTraceElement(APP_FRAME, new Object[]{"held"},
                new StringBuilder()).toStringList();
        assertEquals(3, lines.size());
        assertTrue(lines.get(1), lines.get(1).matches("- waiting on <0x[0-9a-f]+> \\(a java.lang.StringBuilder\\)"));
        assertTrue(lines.get(2), lines.get(2).matches("- locked <0x[0-9a-f]+> \\(a java.lang.String\\)"));
    }
}
