/*
 * Immutable report of a detected problem, built only through its nested Builder. The Builder
 * collects a type, message, stack trace, exception message and throwable. build() copies the
 * builder's current field values into a new ErrorInfo, so a builder can be changed and built again
 * without touching earlier results. getSummary picks one line for display from whichever fields
 * are set.
 */
package com.alibaba.doraemon.impl.health.Statistics.memory;

public class ErrorInfo {
    private final String mType;

    private final String mMessage;

    private final String mStackTrace;

    private final String mExceptionMessage;

    private final Throwable mThrowable;

    public static class Builder {
        /**
         * Fixed at construction; every ErrorInfo built from this builder shares this type.
         */
        private final String mType;

        /**
         * Readable only through the builder; build() does not copy the policy into ErrorInfo.
         */
        private int mPolicy;

        private String mMessage;

        private String mStackTrace;

        private String mExceptionMessage;

        private Throwable mThrowable;

        public Builder(String type) {
            mType = type;
        }

        public int getPolicy() {
            return mPolicy;
        }

        public Builder setPolicy(int policy) {
            mPolicy = policy;
            return this;
        }

        public String getMessage() {
            return mMessage;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public String getStackTrace() {
            return mStackTrace;
        }

        public Builder setStackTrace(String stackTrace) {
            mStackTrace = stackTrace;
            return this;
        }

        public String getExceptionMessage() {
            return mExceptionMessage;
        }

        public Builder setExceptionMessage(String message) {
            this.mExceptionMessage = message;
            return this;
        }

        public Throwable getThrowable() {
            return mThrowable;
        }

        public Builder setThrowable(Throwable throwable) {
            this.mThrowable = throwable;
            return this;
        }

        public ErrorInfo build() {
            return new ErrorInfo(this);
        }
    }

    /**
     * 只支持Builder构造
     * @param builder 构造Builder
     */
    private ErrorInfo(Builder builder) {
        this.mType = builder.mType;
        this.mMessage = builder.mMessage;
        this.mStackTrace = builder.mStackTrace;
        this.mExceptionMessage = builder.mExceptionMessage;
        this.mThrowable = builder.mThrowable;
    }

    /**
     * 获取发生的异常类型
     * @return 发生的异常类型
     */
    public String getType() {
        return mType;
    }

    /**
     * 获取异常的错误信息
     * @return 异常的错误信息
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * 获取该异常的调用栈
     * @return 异常的调用栈
     */
    public String getStackTrace() {
        return mStackTrace;
    }

    public String getExceptionMessage() {
        return mExceptionMessage;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    /**
     * Priority: the throwable as "SimpleName:message", or just the name when its message is null;
     * then the stack trace's first line; then the message; then the exception message. For a
     * bitmap report the first line is the size text followed by ". ".
     */
    public String getSummary() {
        if (mThrowable != null) {
            String name = mThrowable.getClass().getSimpleName();
            String message = mThrowable.getMessage();
            if (message != null) {
                return name + ":" + message;
            } else {
                return name;
            }
        }
        if (mStackTrace != null) {
            // Splitting a non-null string always yields at least one token, even an empty one, so
            // the message is reached only when the stack trace is null.
            String[] tokens = mStackTrace.split("\n");
            if (tokens.length > 0) {
                return tokens[0];
            }
        }
        if (mMessage != null) {
            return mMessage;
        }
        return mExceptionMessage;
    }

    /**
     * 打印异常信息
     *
     * @return 异常信息
     */
    @Override
    public String toString() {
        return "ErrorInfo{" +
                ", mMessage='" + mMessage + '\'' +
                ", mStackTrace='" + mStackTrace + '\'' +
                ", mExceptionMessage='" + mExceptionMessage + '\'' +
                ", mThrowable=" + mThrowable +
                '}';
    }
}
