/*
 * Shows and edits one conversation's settings: it loads the conversation by the intent's
 * "conversation_id", copies the signed-in user's role and the group's org into fields, and fills
 * in the title, the picture and the user's own nick as the asynchronous answers arrive. A tap on
 * the picture builds a menu whose items depend on that role. Changing or removing the picture
 * first builds a group message through ConversationTools, then calls updateGroupIcon with it,
 * keeping a loading dialog up until the last callback. Adding members runs in order: pick or
 * plugin, profile fetch, addMembers, an optional org prompt, reallyAddMembers, then
 * AddMembersCallback's server checks. The nested listeners keep a reference back to the activity
 * and read its fields, so most of them assume bindConversation has already run.
 */
package com.alibaba.android.dingtalkim.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalk.plugin.annotation.Customized;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.tools.DingtalkMenuAdapter;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.imtools.ConversationTools;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.models.GroupCreateAndAddCheckResultObject;
import com.alibaba.android.dingtalkim.models.OuterGroupAddMembersCheckResultObject;
import com.alibaba.android.dingtalkim.models.idl.GroupCreateAndAddCheckRequestModel;
import com.alibaba.android.dingtalkim.models.idl.GroupCreateAndAddCheckResultModel;
import com.alibaba.android.dingtalkim.models.idl.OuterGroupAddMembersCheckResultModel;
import com.alibaba.android.dingtalkim.models.idl.service.IMIService;
import com.alibaba.android.dingtalkim.plugin.extension.IChatSettingPlugin;
import com.alibaba.android.dingtalkim.plugin.host.IChatSettingHost;
import com.alibaba.android.dingtalkim.utils.IMDialogUtils;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.CustomIconObject;
import com.alibaba.wukong.im.GroupIconObject;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.selrovel.idl.client.RequestHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.AddMemberTracker;
import unnamed.AppResourceIds;
import unnamed.AvatarUpdater;
import unnamed.BaseApiListener;
import unnamed.ConversationChecker;
import unnamed.LogUtils;
import unnamed.MenuItem;
import unnamed.R;
import unnamed.ResultCallback;
import unnamed.ServiceLocator;
import unnamed.UserProfileHelper;

/**
 * A conversation's settings (extra "conversation_id"): the group's picture with its menu by role,
 * adding members, and the signed-in user's own name. Members to add come back from the contact
 * picker as the result's "choose_user_ids", unless a chat-setting plugin adds them its own way.
 */
public class ConversationSettingsActivity extends DingtalkBaseActivity implements IChatSettingHost {

    /**
     * Log tag for the two member checks whose failures are only logged.
     */
    static final String TAG = "ConversationSettingsActivity";

    /**
     * onActivityResult uses this code to tell the picker's answer apart from the answer under
     * AvatarUpdater.REQUEST_GROUP_ICON.
     */
    public static final int REQUEST_ADD_MEMBER = 100;

    /** The contact picker's action; it answers with the picked users' ids. */
    static final String ACTION_PICK_MEMBERS = "com.alibaba.android.user.PICK_MEMBERS";

    /**
     * Null until the conversation lookup in onCreate succeeds; onActivityResult, getConversation
     * and the avatar click listener all test for null before using it.
     */
    DingtalkConversation conversationInfo;

    /**
     * Used as the key for the lookup, the picker intent, message building, the icon update screen
     * and the outer-group safety check.
     */
    String conversationId;

    /**
     * Parsed from the conversation extension "orgId"; when that key is missing it stays 0, which
     * makes isOrgGroup false and turns off the org prompt and the create-and-add check.
     */
    long orgId;

    /**
     * May be empty; the check tips then look up the org's name by orgId through
     * ConversationUtils.getOrgName.
     */
    String orgName;

    /**
     * True when the conversation's owner id equals the signed-in uid; together with isAdmin it
     * decides who gets the picture menu and the org prompt.
     */
    boolean isOwner;

    boolean isAdmin;

    /**
     * Derived as orgId > 0 in bindConversation; AddMembersCallback runs the create-and-add check
     * only when it is set.
     */
    boolean isOrgGroup;

    /** Managers of an org group confirm before adding users from outside the org. */
    boolean needOrgMemberPrompt = true;

    /**
     * Updated after each successful picture change with the media id that was asked for, or the
     * default icon after a removal.
     */
    AvatarImageView avatarView;

    /**
     * Created on the first menu tap and reused after that; every later tap gives it the shared
     * adapter with new items and a new item listener.
     */
    DDAppCompatAlertDialog.Builder avatarMenuBuilder;

    /**
     * Assigned only in ProfileExtensionListener, and only when the answer is not null;
     * refreshProfileViews reads its nick.
     */
    UserProfileExtensionObject userProfileExtension;

    private TextView titleView;

    private TextView nickView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and layout are set before any view lookup, because findViewById needs the
        // content view in place.
        setTitle(R.string.im_conversation_settings);
        setContentView(R.layout.activity_conversation_settings);
        avatarView = findViewById(R.id.conversation_settings_avatar);
        titleView = findViewById(R.id.conversation_settings_title);
        nickView = findViewById(R.id.conversation_settings_my_nick);
        // The listener is attached before the conversation has loaded; until bindConversation
        // runs, a tap does nothing.
        avatarView.setOnClickListener(new AvatarClickListener(this));
        // A tap before the conversation loads still reaches nav2AddMember, which then finds no
        // bizCode and opens the picker, but onActivityResult drops the picker's answer while
        // conversationInfo is null.
        findViewById(R.id.conversation_settings_add_member).setOnClickListener(v -> nav2AddMember());
        // Read before the lookup below, which uses it as the conversation key.
        conversationId = getIntent().getStringExtra("conversation_id");
        // The lookup is asynchronous; bindConversation runs inside the callback.
        IMEngine.getIMService(ConversationService.class).getConversation(new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A null conversation means no conversation exists under that id, so the page
                // tells the user and closes.
                if (conversation == null) {
                    ActivityChecker.showToast(getString(R.string.and_ding_conversation_not_exist));
                    finish();
                    return;
                }
                bindConversation(conversation);
            }
        }, conversationId);
        // Runs alongside the conversation lookup; the two answers touch different fields, so
        // either may arrive first.
        ContactInterface.getInstance().fetchUserProfileExtension(new ProfileExtensionListener(this));
    }

    /**
     * Fills the role and org fields from the signed-in uid and the conversation's extensions.
     * Example: extension "orgId" = "123" gives orgId 123 and isOrgGroup true; no "orgId" extension
     * gives orgId 0 and isOrgGroup false.
     */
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
        // The title is also passed to setAvatar along with the group icon.
        avatarView.setAvatar(conversation.title(), conversation.groupIcon());
    }

    /**
     * A conversation without a peer id counts as a group; callers must make sure conversationInfo
     * is set first.
     */
    boolean isGroupConversation() {
        return conversationInfo.mConversation.getPeerId() == null;
    }

    /**
     * Only called after userProfileExtension has been set to a non-null profile.
     */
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
        // With no conversation loaded the bizCode stays null; an annotation value is never null,
        // so equals(null) is false and no plugin can match.
        String bizCode = getConversation() == null ? null : getConversation().extension("bizCode");
        // Plugins are tried in the order the slot returns them; the first match whose
        // nav2AddMember returns true ends the search.
        List<IChatSettingPlugin> plugins = PluginFramework.getInstance().getSlotPlugins(
                "im_conversationSetting_container", "im_conversationSetting_plugin_slot", null);
        for (IChatSettingPlugin plugin : plugins) {
            Customized customized = plugin.getClass().getAnnotation(Customized.class);
            // Short-circuiting means nav2AddMember runs only for a plugin annotated with the same
            // bizCode; if it returns false the loop goes on and may still reach the picker.
            if (customized != null && customized.bizCode().equals(bizCode)
                    && plugin.nav2AddMember(this, getConversation().members(), "conversation_settings")) {
                return;
            }
        }
        // The picker gets the conversation id and answers with "choose_user_ids".
        Intent pick = new Intent(ACTION_PICK_MEMBERS).putExtra("conversation_id", conversationId);
        // When no installed activity handles the action, the tap does nothing instead of failing
        // in startActivityForResult.
        if (pick.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pick, REQUEST_ADD_MEMBER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shared guard for both request codes: a cancelled pick, missing data, or a conversation
        // that has not loaded yet ends here with no change.
        if (resultCode != RESULT_OK || data == null || conversationInfo == null) {
            return;
        }
        if (requestCode == REQUEST_ADD_MEMBER) {
            // Copies the long array into a boxed list, the form fetchUserProfiles takes.
            List<Long> uids = new ArrayList<>();
            for (long uid : data.getLongArrayExtra("choose_user_ids")) {
                uids.add(uid);
            }
            // These profiles arrive as selected and go on with the same ids to addMembers, which
            // fetches them again with the last argument true; selected is kept for the org check
            // and the second answer is what gets added.
            ContactInterface.getInstance().fetchUserProfiles(uids, new ApiEventListener<List<UserProfileObject>>() {
                @Override
                public void onDataReceived(List<UserProfileObject> selected) {
                    addMembers(selected, uids);
                }

                @Override
                public void onException(String code, String reason) {
                    // No loading dialog is shown yet at this point, so showing the error is all
                    // that is needed.
                    ActivityChecker.showError(code, reason);
                }

                @Override
                public void onProgress(Object data, int progress) {
                }
            }, false);
        } else if (requestCode == AvatarUpdater.REQUEST_GROUP_ICON) {
            // The icon screen's answer is read in a fixed order: a custom icon object first, then
            // an "enterprise_icon" string, then the result's data string.
            CustomIconObject customIcon = (CustomIconObject) data.getSerializableExtra("custom_icon");
            if (customIcon != null) {
                showLoadingDialog();
                // A custom icon goes straight to updateGroupIcon without a built message;
                // CustomIconCallback closes the loading dialog.
                conversationInfo.mConversation.updateGroupIcon(Conversation.GroupIconType.CUSTOM,
                        customIcon.customIconMediaId, null, new CustomIconCallback(this, customIcon));
                return;
            }
            // The org's picture (extra "enterprise_icon"), or the image picked.
            String enterpriseIcon = data.getStringExtra("enterprise_icon");
            // Example: an answer with "enterprise_icon" uses that value and later the ENTERPRISE
            // type; an answer with only a data string uses it with the CUSTOM type.
            String mediaId = enterpriseIcon != null ? enterpriseIcon : data.getDataString();
            // Neither value present means nothing to apply, so no loading dialog is shown.
            if (mediaId == null) {
                return;
            }
            showLoadingDialog();
            // The update message is built first; IconMessageCallback passes it to updateGroupIcon,
            // and the loading dialog is closed in its callbacks.
            ConversationTools.getInstance().buildMessage(conversationId, orgId,
                    UserEngineInterface.getInstance().getCurrentUid(), null, ConversationTools.BuildPurpose.updateGroupAvatar,
                    new IconMessageCallback(this, enterpriseIcon != null, mediaId));
        }
    }

    /** Step 1: the picked users' profiles, fetched from the server, go on to AddMemberProfilesListener. */
    private void addMembers(List<UserProfileObject> selected, List<Long> uids) {
        // This loading dialog is closed by endAddMember when the flow stops early, or by
        // AddMembersCallback once the members are added or the add fails.
        showLoadingDialog();
        // Step "1" is committed as success or failure in AddMemberProfilesListener.
        AddMemberTracker.getInstance().begin("1");
        ContactInterface.getInstance().fetchUserProfiles(uids, new AddMemberProfilesListener(this, selected,
                IMDialogUtils.ADD_MEMBER_DIALOG_TYPE.NORMAL, "conversation_settings"), true);
    }

    /** Ends an add-member flow that stops before the members are added. */
    static void endAddMember(ConversationSettingsActivity act) {
        // Closes only the loading dialog; each caller records its own tracker result.
        act.dismissLoadingDialog();
    }

    /** Shows the group's picture large. */
    static void showLargeAvatar(ConversationSettingsActivity act, String url) {
        // Needs conversationInfo to be set, because the large view is labelled with the
        // conversation's title.
        Dialog dialog = new Dialog(act);
        AvatarImageView large = new AvatarImageView(act, null);
        large.setAvatar(act.conversationInfo.mConversation.title(), url);
        // 240 dp is converted to pixels for the current screen before it is used as the minimum
        // height.
        large.setMinimumHeight(ActivityChecker.dipToPixel(act, 240));
        dialog.setContentView(large);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /** Whether every one of the members works for the org. */
    static boolean isAllOrgMembers(List<UserProfileObject> members, long orgId) {
        // An empty list returns true, so no org prompt appears. Example: orgId 5 with members in
        // orgs 5, 5, 7 returns false at the third member.
        for (UserProfileObject member : members) {
            if (member.orgId != orgId) {
                return false;
            }
        }
        return true;
    }

    /** Adds the members to the group, then AddMembersCallback runs the checks that tell who could not join as asked. */
    static void reallyAddMembers(ConversationSettingsActivity act, List<UserProfileObject> members,
            IMDialogUtils.ADD_MEMBER_DIALOG_TYPE dialogType, String source) {
        // The ids keep the members' order, and duplicates are passed through as they are.
        List<Long> uids = new ArrayList<>();
        for (UserProfileObject member : members) {
            uids.add(member.uid);
        }
        // AddMembersCallback keeps the full profiles so it can turn the ids the server blocks back
        // into names.
        act.conversationInfo.mConversation.addMembers(uids, new AddMembersCallback(act, members));
    }

    /**
     * Shows the signed-in user's nick once the profile extension arrives; a null answer or an
     * error leaves the nick view as it was.
     */
    static final class ProfileExtensionListener implements ApiEventListener {
        final ConversationSettingsActivity activity;

        ProfileExtensionListener(ConversationSettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onDataReceived(Object object) {
            // The listener is raw, so the answer is cast here.
            UserProfileExtensionObject profile = (UserProfileExtensionObject) object;
            if (profile != null) {
                this.activity.userProfileExtension = profile;
                this.activity.refreshProfileViews();
            }
        }

        @Override
        public final void onProgress(Object object, int progress) {
        }

        @Override
        public final void onException(String errorCode, String reason) {
        }
    }

    /**
     * Opens the picture menu for groups or the other user's profile for single chats; it holds one
     * menu adapter that is reused for every tap.
     */
    static final class AvatarClickListener implements View.OnClickListener {
        DingtalkMenuAdapter menuAdapter;
        final ConversationSettingsActivity activity;

        AvatarClickListener(ConversationSettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            // A tap before the conversation has loaded does nothing.
            if (this.activity.conversationInfo != null && this.activity.conversationInfo.mConversation != null) {
                if (this.activity.isGroupConversation()) {
                    // Three pictures are weighed: the custom icon, the group icon (falling back to
                    // the "icon" extension when empty), and the "groupDefaultIcon" extension.
                    String avatarUrl = ConversationUtils.getCustomGroupIcon(this.activity.conversationInfo.mConversation);
                    String groupIcon = this.activity.conversationInfo.mConversation.groupIcon();
                    if (TextUtils.isEmpty(groupIcon)) {
                        groupIcon = this.activity.conversationInfo.mConversation.extension("icon");
                    }
                    String defaultIcon = this.activity.conversationInfo.mConversation.extension("groupDefaultIcon");
                    // Owners and admins can always change the picture; other members can only when
                    // the group does not limit changes to its owner.
                    boolean canModifyIcon = this.activity.isOwner || this.activity.isAdmin || !this.activity.conversationInfo.mConversation.getOnlyOwnerModifiable();
                    // Item types are 1 remove, 2 larger image, 3 change; AvatarMenuClickListener
                    // dispatches on the type, not on the position.
                    List<MenuItem> menuItemList = new ArrayList<>();
                    if (canModifyIcon) {
                        // The larger-image item is offered only when a custom icon or a group icon
                        // exists.
                        if (!(TextUtils.isEmpty(avatarUrl) && TextUtils.isEmpty(groupIcon))) {
                            menuItemList.add(new MenuItem(2, this.activity.getString(AppResourceIds.string.im_larger_image)));
                        }
                        menuItemList.add(new MenuItem(3, this.activity.getString(AppResourceIds.string.im_update_group_icon)));
                        // Removal is offered for a custom icon, or for a group icon that differs
                        // from a non-empty default. Example: group icon "a" and default "a" give
                        // no remove item; an empty default also gives none.
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            menuItemList.add(new MenuItem(1, this.activity.getString(AppResourceIds.string.im_remove_group_icon)));
                        } else if (!(TextUtils.isEmpty(groupIcon) || TextUtils.isEmpty(defaultIcon) || TextUtils.equals(groupIcon, defaultIcon))) {
                            menuItemList.add(new MenuItem(1, this.activity.getString(AppResourceIds.string.im_remove_group_icon)));
                        }
                    } else if (!TextUtils.isEmpty(avatarUrl)) {
                        ConversationSettingsActivity.showLargeAvatar(this.activity, avatarUrl);
                    } else if (!TextUtils.isEmpty(groupIcon)) {
                        ConversationSettingsActivity.showLargeAvatar(this.activity, groupIcon);
                    }
                    // hasCreate marks a builder left from an earlier tap, whose shared adapter is
                    // then told its items changed.
                    boolean hasCreate = false;
                    if (this.menuAdapter == null) {
                        this.menuAdapter = new DingtalkMenuAdapter(this.activity);
                    }
                    // The items are set even when the list is empty, replacing what an earlier tap
                    // left in the shared adapter.
                    this.menuAdapter.setMenuItems(menuItemList);
                    if (menuItemList.size() > 0) {
                        if (this.activity.avatarMenuBuilder == null) {
                            this.activity.avatarMenuBuilder = new DDAppCompatAlertDialog.Builder(this.activity);
                        } else {
                            hasCreate = true;
                        }
                        // The item listener gets this click's defaultIcon.
                        this.activity.avatarMenuBuilder.setAdapter(this.menuAdapter, new AvatarMenuClickListener(this, defaultIcon));
                        // Only a reused builder needs the refresh; a new builder reads the adapter
                        // fresh.
                        if (hasCreate) {
                            this.menuAdapter.notifyDataSetChanged();
                        }
                        // Each tap creates a new dialog from the same builder.
                        Dialog avatarMenu = this.activity.avatarMenuBuilder.create();
                        avatarMenu.setCanceledOnTouchOutside(true);
                        avatarMenu.show();
                        return;
                    }
                    // No items means nothing to show.
                    return;
                }
                // Single chats open the other user's profile instead.
                long uid = ConversationUtils.getChatterUid(this.activity.conversationInfo.mConversation);
                ContactInterface.getInstance().showUserProfile(this.activity, uid);
            }
        }

        /**
         * Handles a chosen menu item; it keeps the defaultIcon seen by the tap that built the
         * menu, so a removal can show it afterwards.
         */
        static final class AvatarMenuClickListener implements DialogInterface.OnClickListener {
            final AvatarClickListener avatarClickListener;
            final String defaultIcon;

            AvatarMenuClickListener(AvatarClickListener avatarClickListener, String defaultIcon) {
                this.avatarClickListener = avatarClickListener;
                this.defaultIcon = defaultIcon;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Ignores positions outside the adapter's current items.
                if (which >= 0 && which < this.avatarClickListener.menuAdapter.getCount()) {
                    int type = ((MenuItem) this.avatarClickListener.menuAdapter.getItem(which)).type;
                    // Type 1 asks for confirmation, unless ConversationChecker.isModifyForbidden
                    // returns true, in which case it stops here.
                    if (type == 1) {
                        if (ConversationChecker.isModifyForbidden(this.avatarClickListener.activity.conversationInfo.mConversation, null)) {
                            return;
                        }
                        DDAppCompatAlertDialog.Builder confirmDialog = new DDAppCompatAlertDialog.Builder(this.avatarClickListener.activity);
                        // Cancel leaves the picture as it is; sure starts the removal in
                        // RemoveAvatarConfirmListener.
                        confirmDialog.setMessage(AppResourceIds.string.remove_conversation_avatar_confirm).setNegativeButton(AppResourceIds.string.cancel, new RemoveAvatarCancelListener(this)).setPositiveButton(AppResourceIds.string.sure, new RemoveAvatarConfirmListener(this));
                        confirmDialog.show();
                    } else if (type != 2) {
                        if (type == 3 && this.avatarClickListener.activity.conversationInfo != null && this.avatarClickListener.activity.conversationInfo.mConversation != null && !ConversationChecker.isModifyForbidden(this.avatarClickListener.activity.conversationInfo.mConversation, null)) {
                            // A picked icon is applied in onActivityResult's REQUEST_GROUP_ICON
                            // branch.
                            AvatarUpdater.startUpdateGroupIcon(this.avatarClickListener.activity, this.avatarClickListener.activity.conversationId);
                        }
                    } else if (this.avatarClickListener.activity.conversationInfo != null && this.avatarClickListener.activity.conversationInfo.mConversation != null) {
                        String avatarUrl = ConversationUtils.getCustomGroupIcon(this.avatarClickListener.activity.conversationInfo.mConversation);
                        String groupIconUrl = this.avatarClickListener.activity.conversationInfo.mConversation.groupIcon();
                        // The custom icon wins over the group icon for the large view.
                        ConversationSettingsActivity.showLargeAvatar(this.avatarClickListener.activity, TextUtils.isEmpty(avatarUrl) ? groupIconUrl : avatarUrl);
                    }
                }
            }

            /**
             * Confirms a removal: it builds the remove message, and the callbacks switch the group
             * to an automatic icon.
             */
            static final class RemoveAvatarConfirmListener implements DialogInterface.OnClickListener {
                final AvatarMenuClickListener menuClickListener;

                RemoveAvatarConfirmListener(AvatarMenuClickListener menuClickListener) {
                    this.menuClickListener = menuClickListener;
                }

                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    if (!(this.menuClickListener.avatarClickListener.activity.conversationInfo == null || this.menuClickListener.avatarClickListener.activity.conversationInfo.mConversation == null)) {
                        this.menuClickListener.avatarClickListener.activity.showLoadingDialog();
                        // RemoveAvatarMessageCallback receives the built message and passes it to
                        // updateGroupIcon.
                        ConversationTools.getInstance().buildMessage(this.menuClickListener.avatarClickListener.activity.conversationId, this.menuClickListener.avatarClickListener.activity.orgId, UserEngineInterface.getInstance().getCurrentUid(), null, ConversationTools.BuildPurpose.removeGroupAvatar, new RemoveAvatarMessageCallback(this));
                        // These extension keys are cleared right away, without waiting for the
                        // icon update and with no callback.
                        Map<String, String> updateMap = new HashMap<>();
                        // Clearing "icon" matters because the avatar tap falls back to that
                        // extension when the group icon is empty.
                        updateMap.put("icon", "");
                        updateMap.put("use_enterprise_icon", "");
                        this.menuClickListener.avatarClickListener.activity.conversationInfo.mConversation.updateExtensionByKeys(updateMap, null);
                    }
                }

                /**
                 * Second step of a removal: applies the AUTOMATIC icon type with the built
                 * message.
                 */
                static final class RemoveAvatarMessageCallback implements Callback {
                    final RemoveAvatarConfirmListener confirmListener;

                    RemoveAvatarMessageCallback(RemoveAvatarConfirmListener confirmListener) {
                        this.confirmListener = confirmListener;
                    }

                    @Override
                    public final void onSuccess(Object object) {
                        // AUTOMATIC takes no media id; the server's answer reaches
                        // RemoveAvatarCallback.
                        this.confirmListener.menuClickListener.avatarClickListener.activity.conversationInfo.mConversation.updateGroupIcon(Conversation.GroupIconType.AUTOMATIC, null, (Message) object, new RemoveAvatarCallback(this));
                    }

                    @Override
                    public final void onProgress(Object object, int progress) {
                    }

                    @Override
                    public final void onException(String errorCode, String reason) {
                    }

                    static final class RemoveAvatarCallback implements Callback {
                        final RemoveAvatarMessageCallback messageCallback;

                        RemoveAvatarCallback(RemoveAvatarMessageCallback messageCallback) {
                            this.messageCallback = messageCallback;
                        }

                        @Override
                        public final void onSuccess(Object object) {
                            GroupIconObject groupIconObject = (GroupIconObject) object;
                            // Prefer the group's default icon; otherwise fall back to the icon returned by the server.
                            if (TextUtils.isEmpty(this.messageCallback.confirmListener.menuClickListener.defaultIcon)) {
                                if (groupIconObject != null) {
                                    this.messageCallback.confirmListener.menuClickListener.avatarClickListener.activity.avatarView.setAvatar(null, groupIconObject.groupIcon);
                                }
                            } else {
                                this.messageCallback.confirmListener.menuClickListener.avatarClickListener.activity.avatarView.setAvatar(null, this.messageCallback.confirmListener.menuClickListener.defaultIcon);
                            }
                            // The loading dialog closes whichever picture was shown.
                            this.messageCallback.confirmListener.menuClickListener.avatarClickListener.activity.dismissLoadingDialog();
                        }

                        @Override
                        public final void onProgress(Object object, int progress) {
                        }

                        @Override
                        public final void onException(String errorCode, String reason) {
                            // On failure the displayed picture stays unchanged.
                            this.messageCallback.confirmListener.menuClickListener.avatarClickListener.activity.dismissLoadingDialog();
                            ActivityChecker.showError(errorCode, reason);
                        }
                    }
                }
            }

            /**
             * Cancel on the removal confirmation; it changes nothing.
             */
            static final class RemoveAvatarCancelListener implements DialogInterface.OnClickListener {
                final AvatarMenuClickListener menuClickListener;

                RemoveAvatarCancelListener(AvatarMenuClickListener menuClickListener) {
                    this.menuClickListener = menuClickListener;
                }

                @Override
                public final void onClick(DialogInterface dialog, int which) {
                }
            }
        }
    }

    /**
     * Result of setting a custom icon picked on the icon screen.
     */
    static final class CustomIconCallback implements Callback {
        final CustomIconObject customIcon;
        final ConversationSettingsActivity activity;

        CustomIconCallback(ConversationSettingsActivity activity, CustomIconObject customIcon) {
            this.activity = activity;
            this.customIcon = customIcon;
        }

        @Override
        public final void onSuccess(Object object) {
            GroupIconObject groupIconObject = (GroupIconObject) object;
            // The dialog closes before the answer is checked; a null result leaves the old picture
            // shown.
            this.activity.dismissLoadingDialog();
            if (groupIconObject != null) {
                // Shows the media id that was asked for, not one read from the server's answer.
                this.activity.avatarView.setAvatar(null, this.customIcon.customIconMediaId);
            }
        }

        @Override
        public final void onProgress(Object object, int progress) {
        }

        @Override
        public final void onException(String errorCode, String reason) {
            // A failure only closes the dialog; no error is shown.
            this.activity.dismissLoadingDialog();
        }
    }

    /**
     * Receives the built update message and applies the icon, with the type chosen by whether
     * "enterprise_icon" was present.
     */
    static final class IconMessageCallback implements Callback {
        final ConversationSettingsActivity activity;
        final boolean isEnterpriseIcon;
        final String iconMediaId;

        IconMessageCallback(ConversationSettingsActivity activity, boolean isEnterpriseIcon, String iconMediaId) {
            this.activity = activity;
            this.isEnterpriseIcon = isEnterpriseIcon;
            this.iconMediaId = iconMediaId;
        }

        @Override
        public final void onSuccess(Object object) {
            // Example: an enterprise icon gives the ENTERPRISE type with that id; a picked image
            // gives CUSTOM with its data string.
            this.activity.conversationInfo.mConversation.updateGroupIcon(this.isEnterpriseIcon ? Conversation.GroupIconType.ENTERPRISE : Conversation.GroupIconType.CUSTOM, this.iconMediaId, (Message) object, new IconUpdateCallback(this));
        }

        @Override
        public final void onProgress(Object object, int progress) {
        }

        @Override
        public final void onException(String errorCode, String reason) {
            // A failed message build ends the change here, before any icon update.
            this.activity.dismissLoadingDialog();
            ActivityChecker.showError(errorCode, reason);
        }

        /**
         * Final step of a picture change: shows the new picture once the server confirms it.
         */
        static final class IconUpdateCallback implements Callback {
            final IconMessageCallback messageCallback;

            IconUpdateCallback(IconMessageCallback messageCallback) {
                this.messageCallback = messageCallback;
            }

            @Override
            public final void onSuccess(Object object) {
                GroupIconObject groupIconObject = (GroupIconObject) object;
                this.messageCallback.activity.dismissLoadingDialog();
                if (groupIconObject != null) {
                    // Shows the id this change was started with.
                    this.messageCallback.activity.avatarView.setAvatar(null, this.messageCallback.iconMediaId);
                }
            }

            @Override
            public final void onProgress(Object object, int progress) {
            }

            @Override
            public final void onException(String errorCode, String reason) {
                this.messageCallback.activity.dismissLoadingDialog();
                ActivityChecker.showError(errorCode, reason);
            }
        }
    }

    /**
     * Listener for the first request of adding members, tracked as step "1". The list it receives, not
     * the original selection, is what goes on to reallyAddMembers.
     */
    static final class AddMemberProfilesListener implements ApiEventListener {
        final ConversationSettingsActivity activity;
        /**
         * The profiles from the picker step; only the org check reads them, while the members this
         * listener receives are the ones added.
         */
        final List selectedMembers;
        /**
         * dialogType and source are carried to reallyAddMembers on either path.
         */
        final IMDialogUtils.ADD_MEMBER_DIALOG_TYPE dialogType;
        final String source;

        AddMemberProfilesListener(ConversationSettingsActivity activity, List selectedMembers, IMDialogUtils.ADD_MEMBER_DIALOG_TYPE dialogType, String source) {
            this.activity = activity;
            this.selectedMembers = selectedMembers;
            this.dialogType = dialogType;
            this.source = source;
        }

        @Override
        public final void onDataReceived(Object object) {
            // The second fetch's answer, which is what gets added.
            List members = (List) object;
            AddMemberTracker.getInstance().commitSuccess("1");
            // Managers of an organization group are asked to confirm before adding members.
            if ((this.activity.isOwner || this.activity.isAdmin) && this.activity.isOrgGroup && this.activity.needOrgMemberPrompt && this.activity.orgId > 0 && !ConversationSettingsActivity.isAllOrgMembers(this.selectedMembers, this.activity.orgId) && !ConversationUtils.isCrossOrgGroup(this.activity.conversationInfo)) {
                // Step "2" begins only when the prompt appears; confirm or cancel commits it.
                AddMemberTracker.getInstance().begin("2");
                new DDAppCompatAlertDialog.Builder(this.activity).setMessage(AppResourceIds.string.conversation_enterprise_prompt_add_member).setPositiveButton(AppResourceIds.string.sure, new OrgPromptConfirmListener(this, members)).setNegativeButton(AppResourceIds.string.cancel, new OrgPromptCancelListener(this)).show();
                return;
            }
            // Non-managers, non-org groups, selections all inside the org and cross-org groups
            // skip the prompt and add at once.
            ConversationSettingsActivity.reallyAddMembers(this.activity, members, this.dialogType, this.source);
        }

        @Override
        public final void onProgress(Object object, int progress) {
        }

        @Override
        public final void onException(String errorCode, String reason) {
            // A failure records code "1011" together with the server's error code, shows the error,
            // and calls endAddMember in the same way the prompt's cancel button does.
            AddMemberTracker.getInstance().commitFailure("1", "1011", errorCode);
            ActivityChecker.showError(errorCode, reason);
            ConversationSettingsActivity.endAddMember(this.activity);
        }

        /**
         * Cancel on the organization member prompt. It calls endAddMember and records step "2" as failed
         * with code "1020".
         */
        static final class OrgPromptCancelListener implements DialogInterface.OnClickListener {
            final AddMemberProfilesListener listener;

            OrgPromptCancelListener(AddMemberProfilesListener listener) {
                this.listener = listener;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                ConversationSettingsActivity.endAddMember(this.listener.activity);
                AddMemberTracker.getInstance().commitFailure("2", "1020", null);
            }
        }

        /**
         * Confirm on the org prompt: records step "2" as a success and adds the members from the
         * second fetch.
         */
        static final class OrgPromptConfirmListener implements DialogInterface.OnClickListener {
            final List members;
            final AddMemberProfilesListener listener;

            OrgPromptConfirmListener(AddMemberProfilesListener listener, List members) {
                this.listener = listener;
                this.members = members;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                AddMemberTracker.getInstance().commitSuccess("2");
                ConversationSettingsActivity.reallyAddMembers(this.listener.activity, this.members, this.listener.dialogType, this.listener.source);
            }
        }
    }

    /**
     * Result of adding members to the group. Once they are in, an org group asks the server which of
     * them need to confirm or refuse groups with outsiders (CreateAndAddCheckListener), and a group of several orgs asks
     * which of them may not join it (OuterGroupCheckListener).
     */
    static final class AddMembersCallback implements Callback {
        /**
         * The added members' profiles, used to build the id list for the checks and to turn
         * blocked ids back into names.
         */
        final ConversationSettingsActivity activity;
        final List<UserProfileObject> allMembers;

        AddMembersCallback(ConversationSettingsActivity activity, List<UserProfileObject> allMembers) {
            this.activity = activity;
            this.allMembers = allMembers;
        }

        @Override
        public final void onSuccess(Object result) {
            // The loading dialog closes as soon as the members are added; the checks that follow
            // run without it.
            this.activity.dismissLoadingDialog();
            List<Long> uids = new ArrayList<>();
            for (UserProfileObject member : this.allMembers) {
                uids.add(member.uid);
            }
            // Computed once; a cross-org org group runs both checks, and each shows its own
            // message.
            boolean crossOrg = ConversationUtils.isCrossOrgGroup(this.activity.conversationInfo);
            if (this.activity.isOrgGroup) {
                GroupCreateAndAddCheckRequestModel request = new GroupCreateAndAddCheckRequestModel();
                // The request describes the group: cross-org or not, org group, the org id, the
                // added uids and the conversation's tag.
                request.isExternalGroup = crossOrg;
                request.isOrgGroup = true;
                request.orgId = this.activity.orgId;
                request.members = uids;
                request.tag = this.activity.conversationInfo.mConversation.tag();
                // Relay turns the IDL answer into a GroupCreateAndAddCheckResultObject before the
                // listener sees it.
                ServiceLocator.get(IMIService.class).groupCreateAndAddCheck(request, new Relay<GroupCreateAndAddCheckResultModel>(new CreateAndAddCheckListener(this)));
            }
            // This check depends only on the group being cross-org, not on isOrgGroup.
            if (crossOrg) {
                ServiceLocator.get(IMIService.class).preAddMemberSafeCheck(this.activity.conversationId, uids, new Relay<OuterGroupAddMembersCheckResultModel>(new OuterGroupCheckListener(this)));
            }
        }

        @Override
        public final void onException(String errorCode, String reason) {
            this.activity.dismissLoadingDialog();
            ActivityChecker.showError(errorCode, reason);
        }

        @Override
        public final void onProgress(Object data, int progress) {
        }

        /** Hands a check's answer to its listener as the app's result object. */
        static final class Relay<T> implements RequestHandler<T> {
            /**
             * One Relay type serves both checks; the listener receives app objects rather than IDL
             * models.
             */
            final ApiEventListener listener;

            Relay(ApiEventListener listener) {
                this.listener = listener;
            }

            @Override
            public void onSuccess(T model) {
                // Chooses by the model's runtime type; any model that is not the outer-group
                // answer is cast to the create-and-add answer.
                if (model instanceof OuterGroupAddMembersCheckResultModel) {
                    this.listener.onDataReceived(OuterGroupAddMembersCheckResultObject.fromIdl((OuterGroupAddMembersCheckResultModel) model));
                    return;
                }
                GroupCreateAndAddCheckResultModel check = (GroupCreateAndAddCheckResultModel) model;
                GroupCreateAndAddCheckResultObject result = new GroupCreateAndAddCheckResultObject();
                // A null allowCreate counts as false, so blocked users are still reported.
                result.setAllowCreate(Boolean.TRUE.equals(check.allowCreate));
                result.setBlockForExternalGroup(check.blockForExternalGroup);
                result.setBlockForUserConfirm(check.blockForUserConfirm);
                this.listener.onDataReceived(result);
            }

            @Override
            public void onException(String code, String reason) {
                this.listener.onException(code, reason);
            }
        }

        /**
         * Reports members the create-and-add check blocked: users kept out of groups with
         * outsiders, or users who must first accept an invite.
         */
        static final class CreateAndAddCheckListener extends BaseApiListener {
            final AddMembersCallback outer;

            CreateAndAddCheckListener(AddMembersCallback outer) {
                this.outer = outer;
            }

            @Override
            public final void onDataReceived(Object object) {
                GroupCreateAndAddCheckResultObject resultObject = (GroupCreateAndAddCheckResultObject) object;
                // Acts only when creation is not allowed and blockTotalSize is above 0;
                // external-group blocks come first and end the method, so user-confirm toasts show
                // only when there are none.
                if (resultObject != null && !resultObject.getAllowCreate() && resultObject.blockTotalSize() > 0) {
                    if (resultObject.blockExternalGroupSize() > 0) {
                        DDStringBuilder builder = DDStringBuilderProxy.getDDStringBuilder();
                        // The blocked ids are matched against allMembers to get names for the
                        // message.
                        List<UserProfileObject> blockForExternalGroupUsers = UserProfileHelper.filterUsers(this.outer.allMembers, resultObject.getBlockForExternalGroup());
                        ConversationTools.getInstance();
                        builder.append(ConversationTools.joinUserNames(blockForExternalGroupUsers, 10));
                        // The org's name comes from the conversation when set, else from a lookup
                        // by orgId.
                        String companyName = TextUtils.isEmpty(this.outer.activity.orgName) ? ConversationUtils.getOrgName(String.valueOf(this.outer.activity.orgId)) : this.outer.activity.orgName;
                        builder.append(this.outer.activity.getString(AppResourceIds.string.dt_im_group_setting_add_member_check_tip, new Object[]{companyName}));
                        ActivityChecker.showMessage(builder.toString(), 1);
                        return;
                    } else if (resultObject.blockUserConfirmSize() > 0) {
                        // One blocked user gets the single-invite toast; two or more get the
                        // multiple-invites toast.
                        if (resultObject.blockUserConfirmSize() == 1) {
                            ActivityChecker.showToast(AppResourceIds.string.dt_im_send_single_join_group_invite_toast);
                        } else {
                            ActivityChecker.showToast(AppResourceIds.string.dt_im_send_multi_join_group_invites_toast);
                        }
                    }
                }
            }

            @Override
            public final void onException(String errorCode, String reason) {
                // A failed check is only logged; the members stay added and the user sees nothing.
                LogUtils.logError(ConversationSettingsActivity.TAG, new String[]{"[reallyAddMembers]groupCreateAndAddCheck failed, code=", errorCode, ", reason=", reason});
            }
        }

        /**
         * Reports members the outer-group safety check says may not join this cross-org group.
         */
        static final class OuterGroupCheckListener extends BaseApiListener {
            final AddMembersCallback outer;

            OuterGroupCheckListener(AddMembersCallback outer) {
                this.outer = outer;
            }

            @Override
            public final void onDataReceived(Object object) {
                OuterGroupAddMembersCheckResultObject resultObject = (OuterGroupAddMembersCheckResultObject) object;
                // A null answer or an empty block list shows nothing.
                if (resultObject != null && resultObject.blockMembers != null && resultObject.blockMembers.size() > 0) {
                    DDStringBuilder builder = DDStringBuilderProxy.getDDStringBuilder();
                    List<UserProfileObject> blockMembers = UserProfileHelper.filterUsers(this.outer.allMembers, resultObject.blockMembers);
                    ConversationTools.getInstance();
                    builder.append(ConversationTools.joinUserNames(blockMembers, 10));
                    // Same company-name fallback as the create-and-add message.
                    String companyName = TextUtils.isEmpty(this.outer.activity.orgName) ? ConversationUtils.getOrgName(String.valueOf(this.outer.activity.orgId)) : this.outer.activity.orgName;
                    builder.append(this.outer.activity.getString(AppResourceIds.string.dt_im_group_setting_add_member_check_tip, new Object[]{companyName}));
                    ActivityChecker.showMessage(builder.toString(), 1);
                }
            }

            @Override
            public final void onException(String errorCode, String reason) {
                // Like the other check, a failure here is only logged.
                LogUtils.logError(ConversationSettingsActivity.TAG, new String[]{"[reallyAddMembers]preAddMemberSafeCheck failed, code: ", errorCode, ", reason: ", reason});
            }
        }
    }
}
