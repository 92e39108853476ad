/*
 * Picks one ANR cause from message-queue history, pending messages, the running task and busy
 * records. It tests candidates in a fixed priority order and returns the first match: huge task,
 * barrier at the queue head, one heavily repeated pending message, busy, low memory, lost threads
 * (reported as DEADLOCK), freeze task, then misreported or unknown. Task causes are packaged by
 * buildTaskReason with stack analysis, and lost threads by buildDeadlockReason.
 * ObjectUtils.release() runs in the finally block on every exit, exceptions included.
 */
package com.alibaba.android.dingtalk.anrcanary.core;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.anrcanary.base.lost.LostThreadInfo;
import com.alibaba.android.dingtalk.anrcanary.data.HistoryTaskInfo;
import com.alibaba.android.dingtalk.anrcanary.data.LostThreadSummaryInfo;
import com.alibaba.android.dingtalk.anrcanary.data.MemoryState;
import com.alibaba.android.dingtalk.anrcanary.data.PendingTaskInfo;
import com.alibaba.android.dingtalk.anrcanary.data.ReasonInfo;
import com.alibaba.android.dingtalk.anrcanary.data.ReasonType;
import com.alibaba.android.dingtalk.anrcanary.data.RunningTaskInfo;
import com.alibaba.android.dingtalk.anrcanary.data.StackInfo;
import com.alibaba.android.dingtalk.anrcanary.data.SystemBusyInfo;
import com.alibaba.android.dingtalk.anrcanary.data.TaskInfo;
import com.alibaba.android.dingtalk.anrcanary.data.TaskType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.IntensiveChecker;
import unnamed.LostThreadCollector;
import unnamed.ObjectUtils;
import unnamed.Monitor;
import unnamed.ExtraInfoCollector;
import unnamed.ReasonMessages;
import unnamed.StackAnalyzer;

public final class ANRReasonAnalyzer {
    //原因分析
    public static ReasonInfo analyze(List<HistoryTaskInfo> historyTasks, List<PendingTaskInfo> allPendings,
                                     RunningTaskInfo currentTask, List<SystemBusyInfo> busyInfos) {

        if (Monitor.isEnabled()) {
            SystemClock.uptimeMillis();
        }

        try {
            // Only huge tasks count here, so freeze tasks are reported only if no earlier cause
            // matches. The running task wins a tie, because the comparison below uses >=.
            TaskInfo longestTask = findLongestTask(historyTasks, new ITaskFilter() {
                @Override
                public boolean accept(HistoryTaskInfo taskInfo) {
                    return isHugeTask(taskInfo);
                }
            }); //历史任务中耗时最久的任务
            //最大任务
            if (isHugeTask(currentTask) && (longestTask == null || currentTask.getWallDuration() >= longestTask.getWallDuration())) {
                //最大任务是当前正在执行的
                return buildTaskReason(currentTask, ReasonType.HUGE);
            } else if (longestTask != null) {
                //最大任务是已经执行完的任务
                return buildTaskReason(longestTask, ReasonType.HUGE);
            }
            //barrier
            PendingTaskInfo barrier = null;
            //怀疑message排在屏障后面
            if (!ObjectUtils.isEmpty(allPendings) && allPendings.size() >= 20) {
                // Only the head of the queue is examined, and only when at least 20 messages are
                // pending, the same floor findRepeatedPending applies.
                PendingTaskInfo first = allPendings.get(0);
                if (first != null && first.isBarrier() &&
                        first.getBlockTime() >= 10 * 1000L /* 满10秒才认为是异常的 */) {
                    barrier = first;
                }
            }
            //barrier异常
            if (barrier != null) {
                Map<String, Object> extra = new HashMap<String, Object>();
                extra.put("index", barrier.getIndex());
                // The token is taken from arg1 of the barrier's copied message.
                extra.put("token", barrier.getCopyMessageObj().arg1);
                extra.put("block", barrier.getBlockTime());
                return new ReasonInfo(ReasonType.BARRIER,
                        ReasonMessages.buildMessage(barrier), extra);
            }
            //重复
            PendingTaskCounter repeat = findRepeatedPending(allPendings);
            //重复异常
            if (repeat != null) {
                // Example: with 30 pendings of which 12 render to the same ReasonMessages text, 12
                // >= 30/3 = 10, so the result is REPEAT with repeatCount 12, totalCount 30 and
                // that text as the message.
                Map<String, Object> extra = new HashMap<String, Object>();
                extra.put("repeatCount", repeat.count);
                extra.put("totalCount", allPendings.size());
                return new ReasonInfo(ReasonType.REPEAT, repeat.key, extra);
            }
            //忙碌状态下
            if (!ObjectUtils.isEmpty(busyInfos)) {
                // Any non-empty busy list yields BUSY with no extras, but only after the task,
                // barrier and repeat checks have all failed.
                return new ReasonInfo(ReasonType.BUSY);
            }
            //内存问题
            MemoryState memoryState = Monitor.getMemoryState();
            if (memoryState != null && memoryState.isLowMemory()) {
                Map<String, Object> extra = new HashMap<String, Object>();
                extra.put("reason", memoryState.getReason());
                return new ReasonInfo(ReasonType.MEMORY, extra);
            }
            //检测是否发生死锁
            Map<Thread, LostThreadInfo> lostThreadMap = LostThreadCollector.collectLostThreads();
            //死锁异常
            if (!ObjectUtils.isEmpty(lostThreadMap)) {
                // Any lost thread reported by LostThreadCollector gives DEADLOCK before freeze
                // tasks are considered.
                return buildDeadlockReason(lostThreadMap);
            }
            //freeze
            TaskInfo freezeTask = findLongestTask(historyTasks, new ITaskFilter() {
                @Override
                public boolean accept(HistoryTaskInfo taskInfo) {
                    return isFreezeTask(taskInfo);
                }
            });

            // Same tie rule as the huge check: the running task wins when its wall duration is at
            // least that of the longest finished freeze task.
            if (isFreezeTask(currentTask) && (freezeTask == null || currentTask.getWallDuration() >= freezeTask.getWallDuration())) {
                return buildTaskReason(currentTask, ReasonType.FREEZE);
            } else if (freezeTask != null) {
                return buildTaskReason(freezeTask, ReasonType.FREEZE);
            }
            Map<String, Object> extras = ExtraInfoCollector.collectExtras();
            // -1 means no pending messages. The next check returns MISREPORTED only when there are
            // no extras and no positive block time; either one alone leads to UNKNOWN.
            long blockTime = ObjectUtils.isEmpty(allPendings) ? -1 : allPendings.get(0).getBlockTime();
            //检测误报，当前信息为空，且没有阻塞
            if (ObjectUtils.isEmpty(extras) && blockTime <= 0) {
                return new ReasonInfo(ReasonType.MISREPORTED);
            }

            // Adding "block" to a new map leaves the map returned by ExtraInfoCollector untouched.
            Map<String, Object> copyExtras = new HashMap<String, Object>(extras);
            copyExtras.put("block", blockTime);

            return new ReasonInfo(ReasonType.UNKNOWN, copyExtras);
        } finally {
            ObjectUtils.release();
        }
    }

    //构建ReasonInfo
    private static ReasonInfo buildTaskReason(TaskInfo taskInfo, ReasonType reasonType) {
        Map<String, Object> extra = new HashMap<String, Object>();
        // Both running and finished tasks pass through this builder, so isRunning records which
        // kind was chosen.
        extra.put("isRunning", taskInfo instanceof RunningTaskInfo);
        extra.put("index", taskInfo.getStartIndex());
        extra.put("duration", taskInfo.getWallDuration());
        String message = taskInfo.getMessageStr();
        extra.put("message", message);
        // True only for a non-empty message that starts with "IdleHandler:".
        extra.put("fromIdleHandler", !TextUtils.isEmpty(message) && message.startsWith("IdleHandler:"));
        // findStackInfo derives a StackInfo for the task's message from its recorded thread
        // stacks, and findElement then picks the frame used in the readable message alongside the
        // message and component name.
        StackAnalyzer stackAnalyzer = new StackAnalyzer(taskInfo.getThreadStackList());
        StackInfo stackInfo = stackAnalyzer.findStackInfo(taskInfo.getMessageStr());
        extra.put("stackInfo", stackInfo);
        extra.put("isIntensive", IntensiveChecker.isIntensive(taskInfo, stackInfo));
        StackTraceElement ste = stackAnalyzer.findElement(stackInfo);
        return new ReasonInfo(reasonType, ReasonMessages.buildMessage(taskInfo.getMessageStr(), taskInfo.getComponentName(), ste), extra);
    }

    //构建死锁信息
    private static ReasonInfo buildDeadlockReason(Map<Thread, LostThreadInfo> threadMap) {
        Map<String, Object> extra = new HashMap<String, Object>();
        int count = 0;
        for (LostThreadInfo info : threadMap.values()) {
            // Keys are "0", "1" and so on, in the map's iteration order; each value summarizes one
            // lost thread's name and frames.
            extra.put(String.valueOf(count), new LostThreadSummaryInfo(info.getName(), info.getStackTraceElements(), true));
            count++;
        }
        return new ReasonInfo(ReasonType.DEADLOCK, extra);
    }

    //在耗时列表里找出耗时最大的
    private static HistoryTaskInfo findLongestTask(List<HistoryTaskInfo> list, ITaskFilter filter) {
        if (ObjectUtils.isEmpty(list)) {
            return null;
        }
        HistoryTaskInfo longest = null;
        for (HistoryTaskInfo temp : list) {
            // Using <= lets a later task replace an equal one, so for accepted durations 5, 8, 8
            // the third task is returned; null means no task passed the filter.
            if (filter.accept(temp) && (longest == null || longest.getWallDuration() <= temp.getWallDuration())) {
                longest = temp;
            }
        }
        return longest;
    }

    //获取重复最多的子项
    private static PendingTaskCounter findRepeatedPending(List<PendingTaskInfo> allPendings) {
        if (ObjectUtils.isEmpty(allPendings) || allPendings.size() < 20) {
            //鲁棒性检查，总pending数低于20不认为有重复行为
            return null;
        }
        Map<String, PendingTaskCounter> counterMap = new HashMap<String, PendingTaskCounter>();
        for (PendingTaskInfo info : allPendings) {
            if (info != null) {
                // Pendings are grouped by their ReasonMessages text, so separate messages with the
                // same rendering count together; the first occurrence creates a counter at 1 and
                // later ones increment it.
                String key = ReasonMessages.buildMessage(info);
                PendingTaskCounter counter = counterMap.get(key);
                if (counter == null) {
                    counterMap.put(key, new PendingTaskCounter(key));
                } else {
                    counter.count += 1;
                }
            }
        }
        if (ObjectUtils.isEmpty(counterMap)) {
            return null;
        }
        ArrayList<PendingTaskCounter> counters = new ArrayList<PendingTaskCounter>(counterMap.values());
        // Sorts by count in descending order; among equal counts, the winner depends on HashMap
        // iteration order.
        Collections.sort(counters, new Comparator<PendingTaskCounter>() {
            @Override
            public int compare(PendingTaskCounter o1, PendingTaskCounter o2) {
                return o2.count - o1.count;
            }
        });
        PendingTaskCounter top = counters.get(0);
        // Integer division: with 20 pendings the top entry needs at least 6 repeats, and with 30
        // at least 10.
        if (top.count < allPendings.size() / 3) {
            return null;
        }
        return top;
    }

    //是否是最大任务
    static boolean isHugeTask(TaskInfo taskInfo) {
        // Relies on TaskType.isHuge(); a null task or a null type is never huge.
        return taskInfo != null && taskInfo.getType() != null && taskInfo.getType().isHuge();
    }

    static boolean isFreezeTask(TaskInfo taskInfo) {
        if (taskInfo == null) {
            return false;
        }
        // Unlike isHugeTask, this matches exactly TaskType.FREEZE.
        return TaskType.FREEZE.equals(taskInfo.getType());
    }

    /**
     * Holds one rendered message key and how many pending messages produced it, starting at 1 for
     * the occurrence that created it.
     */
    static final class PendingTaskCounter {
        public PendingTaskCounter(String key) {
            this.key = key;
            this.count = 1;
        }

        String key;
        int count;
    }

    /**
     * Lets findLongestTask share one scan between the huge and freeze selections.
     */
    interface ITaskFilter {
        boolean accept(HistoryTaskInfo taskInfo);
    }
}
