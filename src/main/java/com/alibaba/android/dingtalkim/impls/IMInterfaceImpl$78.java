package com.alibaba.android.dingtalkim.impls;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.base.model.MessageForwardObject;
import com.alibaba.android.dingtalkim.forward.BaseForwardHandler;
import com.alibaba.android.dingtalkim.forward.MessageForwardHandler;
import com.alibaba.android.dingtalkim.forward.OpenEncryptMsgForwardHandler;
import com.alibaba.android.dingtalkim.forward.SpaceForwardHandlerV2;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import unnamed.ActivityChecker;
import unnamed.AppContextHolder;
import unnamed.AppResourceIds;
import unnamed.ConfigUtils;
import unnamed.Logger;
import unnamed.MessageEncryptUtils;
import unnamed.StringUtils2;

/**
 * Callback for the target conversation of a forward. It chooses between the message id and the
 * space data in fwdObj, then shares into that conversation.
 */
final class IMInterfaceImpl$78 implements Callback {
    final IMInterfaceImpl this$0;
    final DingtalkBaseActivity val$activity;
    final MessageForwardObject val$fwdObj;

    IMInterfaceImpl$78(IMInterfaceImpl this$0, DingtalkBaseActivity dingtalkBaseActivity, MessageForwardObject messageForwardObject) {
        this.this$0 = this$0;
        this.val$activity = dingtalkBaseActivity;
        this.val$fwdObj = messageForwardObject;
    }

    @Override
    public void onProgress(Object data, int progress) {
    }

    @Override
    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        // The result is dropped once the activity is no longer alive, so no toast or share UI
        // starts on a dead screen.
        if (ActivityChecker.isActivityAlive(this.val$activity)) {
            DingtalkConversation dtc = DingtalkConversation.castToDisplay(conversation);
            if (dtc == null) {
                ActivityChecker.showToast(AppContextHolder.getInstance().getContext().getString(AppResourceIds.string.create_con_error));
            } else if (this.val$fwdObj.getMid() > 0) {
                String fromCid = this.val$fwdObj.getFromCid();
                // An empty source cid falls back to the destination cid.
                if (TextUtils.isEmpty(fromCid)) {
                    fromCid = this.val$fwdObj.getToCid();
                }
                this.this$0.getMessageById(fromCid, this.val$fwdObj.getMid(), new IMInterfaceImpl$78$1(this, dtc));
            } else if (this.val$fwdObj.getSpaceDo() != null) {
                forwardMessage(this.val$fwdObj.getMessage(), dtc);
            }
        }
    }

    /**
     * Handler priority is open-encrypt message, then space, then plain message by id. msg is null
     * when the fetch failed.
     */
    final void forwardMessage(Message msg, DingtalkConversation dtc) {
        BaseForwardHandler forwardHandler = null;
        MessageEncryptUtils.getInstance();
        if (MessageEncryptUtils.isOpenEncryptMessage(msg)) {
            forwardHandler = new OpenEncryptMsgForwardHandler(String.valueOf(this.val$fwdObj.getMid()), null, this.val$fwdObj.getMenuSeed(), msg, 1, this.val$fwdObj.getFromCid(), 2);
        } else if (this.val$fwdObj.getSpaceDo() != null) {
            SpaceDo currentSpace = this.val$fwdObj.getSpaceDo();
            // privateTag is reset on the SpaceDo object held by fwdObj itself, not on a separate
            // one.
            currentSpace.privateTag = 0;
            forwardHandler = new SpaceForwardHandlerV2(true, msg, null, true, currentSpace, this.val$fwdObj.getOrientation());
        } else if (this.val$fwdObj.getMid() > 0) {
            forwardHandler = new MessageForwardHandler(String.valueOf(this.val$fwdObj.getMid()), null, this.val$fwdObj.getMenuSeed(), msg, 1, this.val$fwdObj.getFromCid(), 2);
            MessageForwardHandler handler = (MessageForwardHandler) forwardHandler;
            // false asks the handler not to finish the current page after forwarding.
            handler.setFinishPageOnForward(false);
            // Biz type and media id are added only when the config flag is on, and each only when
            // non-empty.
            if (ConfigUtils.isForwardBizInfoEnabled()) {
                if (!TextUtils.isEmpty(this.val$fwdObj.getBizType())) {
                    handler.setForwardBizType(this.val$fwdObj.getBizType());
                }
                if (!TextUtils.isEmpty(this.val$fwdObj.getMediaId())) {
                    handler.setMediaId(this.val$fwdObj.getMediaId());
                }
            }
        }
        // forwardHandler stays null when no branch matched. The forward is then skipped and only
        // logged.
        if (forwardHandler != null) {
            forwardHandler.share2SingleConversation(this.val$activity, dtc, null);
        } else {
            Logger.log("im", null, "forwardMsg: forwardHandler is null");
        }
    }

    @Override
    public final void onException(String code, String reason) {
        Logger.log("im", null, StringUtils2.concat(new String[]{"[forwardMsg] failed, code: ", code, ", msg: ", reason}));
        // The failure is always logged, but the toast shows only while the activity is alive.
        if (ActivityChecker.isActivityAlive(this.val$activity)) {
            ActivityChecker.showToast(AppContextHolder.getInstance().getContext().getString(AppResourceIds.string.create_con_error));
        }
    }
}
