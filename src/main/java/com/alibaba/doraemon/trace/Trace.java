package com.alibaba.doraemon.trace;

/** The TRACE artifact: a trace opened under a name and a path, its error lines, and its end. */
public interface Trace {

    void startTrace(String name, String path);

    void error(String msg);

    void endTrace();
}
