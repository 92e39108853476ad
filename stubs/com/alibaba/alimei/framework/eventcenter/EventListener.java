/*
 * Stand-in for the mail SDK's event listener (outside code): told of each event that the SDK
 * posts (AlimeiSDK.postEvent) while it is registered.
 */
package com.alibaba.alimei.framework.eventcenter;

import unnamed.AppEvent;

public interface EventListener {

    void onEvent(AppEvent event);
}
