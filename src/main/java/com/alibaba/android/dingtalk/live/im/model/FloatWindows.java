package com.alibaba.android.dingtalk.live.im.model;

import com.alibaba.android.dingtalkim.base.model.FloatWindowObject;

import java.util.List;

/**
 * The float windows that a chat's "followFloatingWindow" extension holds.
 */
public class FloatWindows {
    public List<FloatWindowObject> windows;
}
