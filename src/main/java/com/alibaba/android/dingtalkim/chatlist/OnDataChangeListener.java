package com.alibaba.android.dingtalkim.chatlist;

import com.alibaba.wukong.im.Message;

import java.util.List;

/**
 * Hears how a load changed the chat's message list.
 */
public interface OnDataChangeListener {

    int TYPE_LATEST = 0;

    int TYPE_JUMP = 1;

    int TYPE_OLDER = 2;

    int TYPE_NEWER = 3;

    /**
     * @param index for older messages the number put before the old first one; for a jump the
     *              anchor's index
     */
    void onDataChange(int type, int index, String source);

    void onLoadComplete(int type, List<Message> loaded, boolean hasMore);
}
