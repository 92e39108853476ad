/*
 * Lets a lost thread's annotated frames travel as an ordinary exception stack trace by copying out
 * each plain StackTraceElement.
 */
package com.alibaba.android.dingtalk.anrcanary.base.utils;

import com.alibaba.android.dingtalk.anrcanary.base.stack.AnnotatedStackTraceElement;

import unnamed.ObjectUtils;

/**
 * 代表该线程已丢失
 */
public class LostThreadException extends ANRCanaryException {
    public LostThreadException(String detailMessage, AnnotatedStackTraceElement[] ste) {
        super(detailMessage);
        setStackTrace(ste);
    }

    /**
     * 设置堆栈
     *
     * @param stackTrace 堆栈数组
     */
    public void setStackTrace(AnnotatedStackTraceElement[] stackTrace) {
        // A stack that ObjectUtils.isEmpty reports as empty leaves in place whatever trace the
        // superclass constructor set.
        if (ObjectUtils.isEmpty(stackTrace)) {
            return;
        }

        StackTraceElement[] array = new StackTraceElement[stackTrace.length];
        for (int i = 0; i < stackTrace.length; i++) {
            array[i] = stackTrace[i].getStackTraceElement();
        }

        super.setStackTrace(array);
    }
}
