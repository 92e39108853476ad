package com.alibaba.android.dingtalkim.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.dingtalk.plugin.annotation.Customized;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.imtools.ConversationTools;
import com.alibaba.android.dingtalkim.plugin.extension.IChatSettingPlugin;
import com.alibaba.android.dingtalkim.plugin.host.IChatSettingHost;
import com.alibaba.android.dingtalkim.utils.IMDialogUtils;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.CustomIconObject;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AddMemberTracker;
import unnamed.AvatarUpdater;
import unnamed.R;
import unnamed.ResultCallback;

/**
 * A conversation's settings (extra "conversation_id"): the group's picture with its menu by role,
 * adding members, and the signed-in user's own name. Members to add come back from the contact
 * picker as the result's "choose_user_ids", unless a chat-setting plugin adds them its own way.
 */
public class ConversationSettingsActivity extends DingtalkBaseActivity implements IChatSettingHost {

    static final String TAG = "ConversationSettingsActivity";

    public static final int REQUEST_ADD_MEMBER = 100;

    /** The contact picker's action; it answers with the picked users' ids. */
    static final String ACTION_PICK_MEMBERS = "com.alibaba.android.user.PICK_MEMBERS";

    DingtalkConversation conversationInfo;

    String conversationId;

    long orgId;

    String orgName;

    boolean isOwner;

    boolean isAdmin;

    boolean isOrgGroup;

    /** Managers of an org group confirm before adding users from outside the org. */
    boolean needOrgMemberPrompt = true;

    AvatarImageView avatarView;

    DDAppCompatAlertDialog.Builder avatarMenuBuilder;

    UserProfileExtensionObject userProfileExtension;

    private TextView titleView;

    private TextView nickView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.im_conversation_settings);
        setContentView(R.layout.activity_conversation_settings);
        avatarView = (AvatarImageView) findViewById(R.id.conversation_settings_avatar);
        titleView = (TextView) findViewById(R.id.conversation_settings_title);
        nickView = (TextView) findViewById(R.id.conversation_settings_my_nick);
        avatarView.setOnClickListener(new ConversationSettingsActivity$13(this));
        findViewById(R.id.conversation_settings_add_member).setOnClickListener(v -> nav2AddMember());
        conversationId = getIntent().getStringExtra("conversation_id");
        IMEngine.getIMService(ConversationService.class).getConversation(new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) {
                    ActivityChecker.showToast(getString(R.string.and_ding_conversation_not_exist));
                    finish();
                    return;
                }
                bindConversation(conversation);
            }
        }, conversationId);
        ContactInterface.getInstance().fetchUserProfileExtension(new ConversationSettingsActivity$10(this));
    }

    private void bindConversation(Conversation conversation) {
        long me = UserEngineInterface.getInstance().getCurrentUid();
        conversationInfo = DingtalkConversation.castToDisplay(conversation);
        isOwner = conversation.ownerId() == me;
        isAdmin = conversation.isAdmin(me);
        String org = conversation.extension("orgId");
        orgId = org == null ? 0 : Long.parseLong(org);
        orgName = conversation.extension("orgName");
        isOrgGroup = orgId > 0;
        titleView.setText(conversation.title());
        avatarView.setAvatar(conversation.title(), conversation.groupIcon());
    }

    boolean isGroupConversation() {
        return conversationInfo.mConversation.getPeerId() == null;
    }

    void refreshProfileViews() {
        nickView.setText(userProfileExtension.nick);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Conversation getConversation() {
        return conversationInfo == null ? null : conversationInfo.mConversation;
    }

    /**
     * The chat-setting plugin of the conversation's business (its extension "bizCode") adds the
     * members where it takes that over; else the contact picker opens.
     */
    private void nav2AddMember() {
        String bizCode = getConversation() == null ? null : getConversation().extension("bizCode");
        List<IChatSettingPlugin> plugins = PluginFramework.getInstance().getSlotPlugins(
                "im_conversationSetting_container", "im_conversationSetting_plugin_slot", null);
        for (IChatSettingPlugin plugin : plugins) {
            Customized customized = plugin.getClass().getAnnotation(Customized.class);
            if (customized != null && customized.bizCode().equals(bizCode)
                    && plugin.nav2AddMember(this, getConversation().members(), "conversation_settings")) {
                return;
            }
        }
        Intent pick = new Intent(ACTION_PICK_MEMBERS).putExtra("conversation_id", conversationId);
        if (pick.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pick, REQUEST_ADD_MEMBER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || conversationInfo == null) {
            return;
        }
        if (requestCode == REQUEST_ADD_MEMBER) {
            List<Long> uids = new ArrayList<>();
            for (long uid : data.getLongArrayExtra("choose_user_ids")) {
                uids.add(uid);
            }
            ContactInterface.getInstance().fetchUserProfiles(uids, new ApiEventListener<List<UserProfileObject>>() {
                @Override
                public void onDataReceived(List<UserProfileObject> selected) {
                    addMembers(selected, uids);
                }

                @Override
                public void onException(String code, String reason) {
                    ActivityChecker.showError(code, reason);
                }

                @Override
                public void onProgress(Object data, int progress) {
                }
            }, false);
        } else if (requestCode == AvatarUpdater.REQUEST_GROUP_ICON) {
            CustomIconObject customIcon = (CustomIconObject) data.getSerializableExtra("custom_icon");
            if (customIcon != null) {
                showLoadingDialog();
                conversationInfo.mConversation.updateGroupIcon(Conversation.GroupIconType.CUSTOM,
                        customIcon.customIconMediaId, null, new ConversationSettingsActivity$14(this, customIcon));
                return;
            }
            // The org's picture (extra "enterprise_icon"), or the image picked.
            String enterpriseIcon = data.getStringExtra("enterprise_icon");
            String mediaId = enterpriseIcon != null ? enterpriseIcon : data.getDataString();
            if (mediaId == null) {
                return;
            }
            showLoadingDialog();
            ConversationTools.getInstance().buildMessage(conversationId, orgId,
                    UserEngineInterface.getInstance().getCurrentUid(), null, ConversationTools.BuildPurpose.updateGroupAvatar,
                    new ConversationSettingsActivity$15(this, enterpriseIcon != null, mediaId));
        }
    }

    /** Step 1: the picked users' profiles, fetched from the server, go on to $17. */
    private void addMembers(List<UserProfileObject> selected, List<Long> uids) {
        showLoadingDialog();
        AddMemberTracker.getInstance().begin("1");
        ContactInterface.getInstance().fetchUserProfiles(uids, new ConversationSettingsActivity$17(this, selected,
                IMDialogUtils.ADD_MEMBER_DIALOG_TYPE.NORMAL, "conversation_settings"), true);
    }

    /** Ends an add-member flow that stops before the members are added. */
    static void access$18400(ConversationSettingsActivity act) {
        act.dismissLoadingDialog();
    }

    /** Shows the group's picture large. */
    static void access$19800(ConversationSettingsActivity act, String url) {
        Dialog dialog = new Dialog(act);
        AvatarImageView large = new AvatarImageView(act, null);
        large.setAvatar(act.conversationInfo.mConversation.title(), url);
        large.setMinimumHeight(ActivityChecker.dipToPixel(act, 240));
        dialog.setContentView(large);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /** Whether every one of the members works for the org. */
    static boolean access$19900(List<UserProfileObject> members, long orgId) {
        for (UserProfileObject member : members) {
            if (member.orgId != orgId) {
                return false;
            }
        }
        return true;
    }

    /** Adds the members to the group, then $18 runs the checks that tell who could not join as asked. */
    static void access$20000(ConversationSettingsActivity act, List<UserProfileObject> members,
            IMDialogUtils.ADD_MEMBER_DIALOG_TYPE dialogType, String source) {
        List<Long> uids = new ArrayList<>();
        for (UserProfileObject member : members) {
            uids.add(member.uid);
        }
        act.conversationInfo.mConversation.addMembers(uids, new ConversationSettingsActivity$18(act, members));
    }
}
