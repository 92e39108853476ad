package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkim.imtools.ConversationTools;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.models.OuterGroupAddMembersCheckResultObject;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AppResourceIds;
import unnamed.BaseApiListener;
import unnamed.LogUtils;
import unnamed.UserProfileHelper;

/**
 * Result of the safety check before adding members to an outer group. Nothing is shown when
 * blockMembers is null or empty. Errors are only logged.
 */
final class ConversationSettingsActivity$18$2 extends BaseApiListener {
    final ConversationSettingsActivity$18 outer;

    ConversationSettingsActivity$18$2(ConversationSettingsActivity$18 outer) {
        this.outer = outer;
    }

    @Override
    public final void onDataReceived(Object object) {
        OuterGroupAddMembersCheckResultObject resultObject = (OuterGroupAddMembersCheckResultObject) object;
        if (resultObject != null && resultObject.blockMembers != null && resultObject.blockMembers.size() > 0) {
            DDStringBuilder builder = DDStringBuilderProxy.getDDStringBuilder();
            // The blocked entries are matched against allMembers before their names are joined
            // with the argument 10.
            List<UserProfileObject> blockMembers = UserProfileHelper.filterUsers(this.outer.allMembers, resultObject.blockMembers);
            ConversationTools.getInstance();
            builder.append(ConversationTools.joinUserNames(blockMembers, 10));
            // The message ends with the same organization tip as the create-and-add check. It uses
            // the stored name, or the name looked up by orgId when the stored one is empty.
            String companyName = TextUtils.isEmpty(this.outer.activity.orgName) ? ConversationUtils.getOrgName(String.valueOf(this.outer.activity.orgId)) : this.outer.activity.orgName;
            builder.append(this.outer.activity.getString(AppResourceIds.string.dt_im_group_setting_add_member_check_tip, new Object[]{companyName}));
            ActivityChecker.showMessage(builder.toString(), 1);
        }
    }

    @Override
    public final void onException(String errorCode, String reason) {
        LogUtils.logError(ConversationSettingsActivity.TAG, new String[]{"[reallyAddMembers]preAddMemberSafeCheck failed, code: ", errorCode, ", reason: ", reason});
    }
}
