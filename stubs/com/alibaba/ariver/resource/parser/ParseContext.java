package com.alibaba.ariver.resource.parser;

/**
 * Stand-in for the mini-app runtime's package parse settings (outside code).
 */
public class ParseContext {
    public String appId;
    public String packagePath;
    public String onlineHost;
    public boolean needCache;
}
