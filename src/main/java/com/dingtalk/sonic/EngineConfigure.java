/*
 * Pairs an engine branch type, TMSONIC or KTA, with a private map of extra values that the
 * constructor creates empty; the type field stays public and can be reassigned.
 */
package com.dingtalk.sonic;

import java.util.HashMap;

/**
 * 引擎配置
 */
final public class EngineConfigure {

    /**
     * 扩展信息
     */
    private HashMap<String, Object> extras;

    /**
     * 引擎类型
     */
    public EngineType type;

    /**
     * 初始化
     */
    public EngineConfigure(EngineType type) {
        this.type = type;

        this.extras = new HashMap<>();
    }

    /**
     * 引擎分枝类型
     */
    public enum EngineType {
        /**
         * tmsonic
         */
        TMSONIC,
        /*
         * KTA 分枝
         */
        KTA
    }
}
