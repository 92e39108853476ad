package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.Marshal;

/**
 * IDL model that ConversationExtModel and ListConvsByCategoryResponse carry. None of its fields is read or set here, so the runtime
 * skips them all.
 */
public final class ConversationModel implements Marshal {

    @Override
    public final void decode(int i, Object o) {
    }
}
