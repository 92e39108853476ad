package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.utils.IMDialogUtils;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AddMemberTracker;
import unnamed.AppResourceIds;

/**
 * Listener for the first request of adding members, tracked as step "1". The list it receives, not
 * the original selection, is what goes on to access$20000.
 */
final class ConversationSettingsActivity$17 implements ApiEventListener {
    final ConversationSettingsActivity activity;
    final List selectedMembers;
    final IMDialogUtils.ADD_MEMBER_DIALOG_TYPE dialogType;
    final String source;

    ConversationSettingsActivity$17(ConversationSettingsActivity activity, List list, IMDialogUtils.ADD_MEMBER_DIALOG_TYPE addMemberDialogType, String str) {
        this.activity = activity;
        this.selectedMembers = list;
        this.dialogType = addMemberDialogType;
        this.source = str;
    }

    @Override
    public final void onDataReceived(Object object) {
        List members = (List) object;
        // Step "1" counts as successful as soon as data arrives, before the prompt decides what
        // happens next.
        AddMemberTracker.getInstance().commitSuccess("1");
        // Managers of an organization group are asked to confirm before adding members.
        if ((this.activity.isOwner || this.activity.isAdmin) && this.activity.isOrgGroup && this.activity.needOrgMemberPrompt && this.activity.orgId > 0 && !ConversationSettingsActivity.access$19900(this.selectedMembers, this.activity.orgId) && !ConversationUtils.isCrossOrgGroup(this.activity.conversationInfo)) {
            // Step "2" begins only when the prompt is shown, so its outcome is recorded by the two
            // button listeners.
            AddMemberTracker.getInstance().begin("2");
            new DDAppCompatAlertDialog.Builder(this.activity).setMessage(AppResourceIds.string.conversation_enterprise_prompt_add_member).setPositiveButton(AppResourceIds.string.sure, new ConversationSettingsActivity$17$2(this, members)).setNegativeButton(AppResourceIds.string.cancel, new ConversationSettingsActivity$17$1(this)).show();
            return;
        }
        ConversationSettingsActivity.access$20000(this.activity, members, this.dialogType, this.source);
    }

    @Override
    public final void onProgress(Object object, int progress) {
    }

    @Override
    public final void onException(String errorCode, String reason) {
        // A failure records code "1011" together with the server's error code, shows the error,
        // and calls access$18400 in the same way the prompt's cancel button does.
        AddMemberTracker.getInstance().commitFailure("1", "1011", errorCode);
        ActivityChecker.showError(errorCode, reason);
        ConversationSettingsActivity.access$18400(this.activity);
    }
}
