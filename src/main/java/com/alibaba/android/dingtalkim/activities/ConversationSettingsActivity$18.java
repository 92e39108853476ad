package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.models.GroupCreateAndAddCheckResultObject;
import com.alibaba.android.dingtalkim.models.OuterGroupAddMembersCheckResultObject;
import com.alibaba.android.dingtalkim.models.idl.GroupCreateAndAddCheckRequestModel;
import com.alibaba.android.dingtalkim.models.idl.GroupCreateAndAddCheckResultModel;
import com.alibaba.android.dingtalkim.models.idl.OuterGroupAddMembersCheckResultModel;
import com.alibaba.android.dingtalkim.models.idl.service.IMIService;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;
import com.selrovel.idl.client.RequestHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.ServiceLocator;

/**
 * Result of adding members to the group. Once they are in, an org group asks the server which of
 * them need to confirm or refuse groups with outsiders ($18$1), and a group of several orgs asks
 * which of them may not join it ($18$2).
 */
final class ConversationSettingsActivity$18 implements Callback {
    final ConversationSettingsActivity activity;
    final List<UserProfileObject> allMembers;

    ConversationSettingsActivity$18(ConversationSettingsActivity activity, List<UserProfileObject> allMembers) {
        this.activity = activity;
        this.allMembers = allMembers;
    }

    @Override
    public final void onSuccess(Object result) {
        this.activity.dismissLoadingDialog();
        List<Long> uids = new ArrayList<>();
        for (UserProfileObject member : this.allMembers) {
            uids.add(member.uid);
        }
        boolean crossOrg = ConversationUtils.isCrossOrgGroup(this.activity.conversationInfo);
        if (this.activity.isOrgGroup) {
            GroupCreateAndAddCheckRequestModel request = new GroupCreateAndAddCheckRequestModel();
            request.isExternalGroup = crossOrg;
            request.isOrgGroup = true;
            request.orgId = this.activity.orgId;
            request.members = uids;
            request.tag = this.activity.conversationInfo.mConversation.tag();
            ServiceLocator.get(IMIService.class).groupCreateAndAddCheck(request, new Relay<GroupCreateAndAddCheckResultModel>(new ConversationSettingsActivity$18$1(this)));
        }
        if (crossOrg) {
            ServiceLocator.get(IMIService.class).preAddMemberSafeCheck(this.activity.conversationId, uids, new Relay<OuterGroupAddMembersCheckResultModel>(new ConversationSettingsActivity$18$2(this)));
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
        final ApiEventListener listener;

        Relay(ApiEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(T model) {
            if (model instanceof OuterGroupAddMembersCheckResultModel) {
                this.listener.onDataReceived(OuterGroupAddMembersCheckResultObject.fromIdl((OuterGroupAddMembersCheckResultModel) model));
                return;
            }
            GroupCreateAndAddCheckResultModel check = (GroupCreateAndAddCheckResultModel) model;
            GroupCreateAndAddCheckResultObject result = new GroupCreateAndAddCheckResultObject();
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
}
