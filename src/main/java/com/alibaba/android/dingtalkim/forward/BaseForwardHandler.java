package com.alibaba.android.dingtalkim.forward;

import android.app.Activity;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;

import unnamed.ActivityChecker;
import unnamed.Logger;

/**
 * Forwards one thing to a conversation: the subclass builds the new message, this sends it and,
 * unless told otherwise, closes the page it was started from.
 */
public abstract class BaseForwardHandler {

    private boolean finishPageOnForward = true;

    public void setFinishPageOnForward(boolean finish) {
        this.finishPageOnForward = finish;
    }

    /** @return the message to send, null when there is nothing to forward */
    protected abstract Message buildForwardMessage();

    public void share2SingleConversation(Activity activity, DingtalkConversation target, Object extra) {
        Message message = buildForwardMessage();
        if (message == null) {
            Logger.log("im", "forward", "nothing to forward");
            return;
        }
        message.sendTo(target.mConversation, new Callback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                if (finishPageOnForward) {
                    activity.finish();
                }
            }

            @Override
            public void onException(String code, String reason) {
                ActivityChecker.showToast(code, reason);
            }

            @Override
            public void onProgress(Message data, int progress) {
            }
        });
    }
}
