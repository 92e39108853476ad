package com.alibaba.android.dingtalkim.chat.combine.model;

/**
 * How a message is shown merged with another: the render, the message it joins, the rule and the
 * template, each by its type value. Kept as JSON in the message's "merge" local extension.
 */
public class MergeObject {

    public int renderType;

    public String msgId;

    public int ruleType;

    public int templateType;

    public MergeObject(int renderType, String msgId, int ruleType, int templateType) {
        this.renderType = renderType;
        this.msgId = msgId;
        this.ruleType = ruleType;
        this.templateType = templateType;
    }
}
