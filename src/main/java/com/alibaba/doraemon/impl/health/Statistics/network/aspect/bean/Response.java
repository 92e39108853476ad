package com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean;

import java.io.Serializable;

/** The response of a recorded request: its type, status and error. */
public class Response implements Serializable {
    public String mimeType;
    public int status;
    public String errMessage;

    @Override
    public String toString() {
        return String.format("[%s %s %s]", status, mimeType, errMessage);
    }
}
