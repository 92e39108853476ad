/*
 * Wraps one StackTraceElement with the locks that frame holds and the lock it waits on, each
 * converted to LockInfo, and renders them as thread-dump style lines through toStringList. Both
 * constructors fill the same three fields, and toString, equals and hashCode all read those three
 * fields, so wrappers built from equal frames and equal lock info compare and hash alike.
 */
package com.alibaba.android.dingtalk.anrcanary.base.stack;

import java.util.ArrayList;
import java.util.List;

import unnamed.LockInfo;
import unnamed.ObjectUtils;

/**
 * This class provides information about a stack frame of an associated Throwable. Adding details of
 * held locks and the lock waited on, see {@link Object#wait()}
 *
 * @see java.lang.Object#wait()
 */
public final class AnnotatedStackTraceElement {
    //stackTraceElement对象
    private final StackTraceElement stackTraceElement;
    //持有鎖
    private LockInfo[] heldLocks;
    //阻塞在某个鎖上
    private LockInfo blockedOn;

    /**
     * Leaves heldLocks and blockedOn null, so toStringList yields only the frame line.
     */
    public AnnotatedStackTraceElement(StackTraceElement stackTraceElement) {
        this.stackTraceElement = stackTraceElement;
    }

    public AnnotatedStackTraceElement(StackTraceElement stackTraceElement, Object[] heldLocks,
                                      Object blockedOn) {
        this.stackTraceElement = stackTraceElement;
        // An array that ObjectUtils.isEmpty reports as empty is stored as null, not as a
        // zero-length array, so "no held locks" has one form for equals and hashCode.
        this.heldLocks = ObjectUtils.isEmpty(heldLocks) ? null : new LockInfo[heldLocks.length];
        if (this.heldLocks != null) {
            for (int i = 0; i < this.heldLocks.length; i++) {
                // Each raw lock object is wrapped in its own LockInfo at the same index.
                this.heldLocks[i] = new LockInfo(heldLocks[i]);
            }
        }
        this.blockedOn = blockedOn == null ? null : new LockInfo(blockedOn);
    }

    //获取stackTraceElement对象
    public final StackTraceElement getStackTraceElement() {
        return stackTraceElement;
    }

    //持有的鎖
    public final Object[] getHeldLocks() {
        return heldLocks;
    }

    //阻塞在某个鎖上
    public final Object getBlockedOn() {
        return blockedOn;
    }

    @Override
    public final String toString() {
        return "AnnotatedStackTraceElement{"
            + "stackTraceElement=" + stackTraceElement
            + ", heldLocks=" + ObjectUtils.arrayToString(heldLocks)
            + ", blockedOn=" + ObjectUtils.objectToString(blockedOn)
            + '}';
    }

    public final List<String> toStringList() {
        List<String> list = new ArrayList<String>();
        list.add(String.valueOf(stackTraceElement));
        // Lines follow the frame in thread-dump order: the waited-on lock first, then each held
        // lock. A lock whose isValid() is false, or a null held entry, adds no line. For example,
        // a frame holding one valid lock yields two strings: the frame text and "- locked
        // <identity> (a className)".
        if (blockedOn != null && blockedOn.isValid()) {
            list.add("- waiting on <" + blockedOn.identity + "> (a " + blockedOn.className + ")");
        }
        if (heldLocks != null && heldLocks.length > 0) {
            for (LockInfo lockInfo : heldLocks) {
                if (lockInfo != null && lockInfo.isValid()) {
                    list.add("- locked <" + lockInfo.identity + "> (a "
                        + lockInfo.className + ")");
                }
            }
        }
        return list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AnnotatedStackTraceElement that = (AnnotatedStackTraceElement) o;

        if (stackTraceElement != null
            ? !stackTraceElement.equals(that.stackTraceElement) : that.stackTraceElement != null) {
            return false;
        }
        if (!ObjectUtils.arraysEqual(heldLocks, that.heldLocks)) {
            return false;
        }
        return ObjectUtils.objectsEqual(blockedOn, that.blockedOn);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, multiplying by 31 at each step; a
        // null frame contributes 0.
        int result = stackTraceElement != null ? stackTraceElement.hashCode() : 0;
        result = 31 * result + ObjectUtils.hashOf(heldLocks);
        result = 31 * result + ObjectUtils.hashOf(blockedOn);
        return result;
    }
}
