package com.alibaba.wireless.security.aopsdk;

/**
 * Stand-in for the security AOP SDK's invocation (outside code): one rewritten call, its
 * signature, receiver and arguments, and what it returned or threw.
 */
public final class Invocation {
    public final String signature;
    public final Object self;
    public long invokeTimeCost;

    final Object[] args;
    Object result;
    Throwable throwable;

    public Invocation(String signature, Object self, Object[] args) {
        this.signature = signature;
        this.self = self;
        this.args = args;
    }

    public boolean shouldBlock() {
        return false;
    }

    public int getArgI(int index) {
        return (Integer) args[index];
    }

    public Object getArgL(int index) {
        return args[index];
    }

    public boolean getArgZ(int index) {
        return (Boolean) args[index];
    }

    public Object[] getArgs() {
        return args;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
