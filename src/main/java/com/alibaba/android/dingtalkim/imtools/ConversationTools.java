package com.alibaba.android.dingtalkim.imtools;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.MessageBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.R;

/** Builds the tip messages that tell a group of a change, and joins user names for tips. */
public final class ConversationTools {

    /** The change that a tip message tells of. */
    public enum BuildPurpose {
        removeGroupAvatar(R.string.im_group_icon_removed_tip),
        updateGroupAvatar(R.string.im_group_icon_updated_tip);

        final int textId;

        BuildPurpose(int textId) {
            this.textId = textId;
        }
    }

    private static final ConversationTools INSTANCE = new ConversationTools();

    public static ConversationTools getInstance() {
        return INSTANCE;
    }

    /**
     * Hands the tip message of purpose, sent by uid into conversation cid of org orgId, to callback
     * (unsent: the change it tells of sends it).
     */
    public void buildMessage(String cid, long orgId, long uid, Object extra, BuildPurpose purpose,
            Callback callback) {
        String text = AppContextHolder.getInstance().getContext().getString(purpose.textId);
        callback.onSuccess(IMEngine.getIMService(MessageBuilder.class).buildTextMessage(text,
                System.currentTimeMillis()));
    }

    /** The names of the first max users, comma-separated, with "…" when there are more. */
    public static String joinUserNames(List<UserProfileObject> users, int max) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < users.size() && i < max; i++) {
            names.add(ContactInterface.getInstance().getDisplayName(users.get(i)));
        }
        return TextUtils.join(", ", names) + (users.size() > max ? "…" : "");
    }
}
