/*
 * Stand-in for the IM SDK's text message parameters: the text and the users it mentions
 * (open id to the name shown after "@").
 */
package com.alibaba.wukong.im.message;

import java.util.Map;

public class MessageBuilderParam {

    public String text;

    public Map<Long, String> atOpenIds;
}
