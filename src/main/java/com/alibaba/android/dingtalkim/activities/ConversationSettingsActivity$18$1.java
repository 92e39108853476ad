package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkim.imtools.ConversationTools;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.models.GroupCreateAndAddCheckResultObject;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AppResourceIds;
import unnamed.BaseApiListener;
import unnamed.LogUtils;
import unnamed.UserProfileHelper;

/**
 * Result of the group create-and-add check. Feedback is shown only when the result disallows
 * creation and blocks at least one user. Errors are only logged.
 */
final class ConversationSettingsActivity$18$1 extends BaseApiListener {
    final ConversationSettingsActivity$18 outer;

    ConversationSettingsActivity$18$1(ConversationSettingsActivity$18 outer) {
        this.outer = outer;
    }

    @Override
    public final void onDataReceived(Object object) {
        GroupCreateAndAddCheckResultObject resultObject = (GroupCreateAndAddCheckResultObject) object;
        if (resultObject != null && !resultObject.getAllowCreate() && resultObject.blockTotalSize() > 0) {
            // Users blocked from external groups take precedence. Their names, joined by
            // joinUserNames with the argument 10, are followed by a tip that names the
            // organization, and the toast branch below is skipped.
            if (resultObject.blockExternalGroupSize() > 0) {
                DDStringBuilder builder = DDStringBuilderProxy.getDDStringBuilder();
                List<UserProfileObject> blockForExternalGroupUsers = UserProfileHelper.filterUsers(this.outer.allMembers, resultObject.getBlockForExternalGroup());
                ConversationTools.getInstance();
                builder.append(ConversationTools.joinUserNames(blockForExternalGroupUsers, 10));
                // The stored organization name is used when it is set. Otherwise the name is
                // looked up by orgId.
                String companyName = TextUtils.isEmpty(this.outer.activity.orgName) ? ConversationUtils.getOrgName(String.valueOf(this.outer.activity.orgId)) : this.outer.activity.orgName;
                builder.append(this.outer.activity.getString(AppResourceIds.string.dt_im_group_setting_add_member_check_tip, new Object[]{companyName}));
                ActivityChecker.showMessage(builder.toString(), 1);
                return;
            } else if (resultObject.blockUserConfirmSize() > 0) {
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
        LogUtils.logError(ConversationSettingsActivity.TAG, new String[]{"[reallyAddMembers]groupCreateAndAddCheck failed, code=", errorCode, ", reason=", reason});
    }
}
