package com.alibaba.dingtalk.dingtalkframework.api.condition;

/**
 * Runs the condition functions that config entries name (isGroupChat, matchChatType and the
 * others) for the page that reads them.
 */
public interface ConditionFunctionCommander {

    boolean execute(String function, String[] args);
}
