package com.alibaba.dingtalk.dingtalkframework.impl.condition;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;

/**
 * The condition under which a config value applies, asked of the page's condition functions.
 */
public interface ConditionCode {

    boolean execute(ConditionFunctionCommander commander);
}
