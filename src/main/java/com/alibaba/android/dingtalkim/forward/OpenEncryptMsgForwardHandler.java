package com.alibaba.android.dingtalkim.forward;

import com.alibaba.wukong.im.Message;

/**
 * Forwards an end-to-end encrypted message: as a plain one, the stand-in SDK holding it unencrypted.
 */
public class OpenEncryptMsgForwardHandler extends MessageForwardHandler {

    public OpenEncryptMsgForwardHandler(String mid, Object source, String menuSeed, Message message, int count,
            String fromCid, int scene) {
        super(mid, source, menuSeed, message, count, fromCid, scene);
    }
}
