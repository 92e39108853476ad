package com.alibaba.android.dingtalkim.plugininterface;

import com.alibaba.wukong.im.Message;

/**
 * A plugin of the chat page's msg_item_view_click_event_interceptor_slot: may take a message row's
 * long press away from the message menu.
 */
public interface IMsgItemViewClickEventInterceptor {

    /** @return true when the long press on the message shows no menu */
    boolean onInterceptLongClick(Message message);
}
