package com.alibaba.dingtalk.dingtalkframework.api.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Names the impl name under which the registry builds the plugin class.
 */
@Target(ElementType.TYPE)
public @interface RegisterPlugin {

    String value();
}
