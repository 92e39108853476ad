/*
 * Hides conversations while the app is in realm mode. Outside realm mode, and for a null
 * conversation, nothing is filtered.
 */
package com.dingtalk.android.mobanplugin.realm;

import com.alibaba.android.dingtalkim.session.filter.BaseConversationFilter;
import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.im.Conversation;

import unnamed.ConversationFilters;

@RegisterPlugin(value = "realm_session_filter_plugin")
public class RealmConversationFilterPlugin extends BaseConversationFilter {
    @Override
    public boolean isFilter(Conversation conversation) {
        // This check comes first, so no conversation is inspected outside realm mode.
        if (!RealmInterface.getInstance().isRealmMode()) {
            return false;
        }
        if (conversation == null) {
            return false;
        }
        // A conversation is filtered if any one category check matches: team, org, system, secret,
        // official, system peer id or bot.
        return ConversationFilters.isTeamSession(conversation)
                || ConversationFilters.isOrgSession(conversation)
                || ConversationFilters.isSystemSession(conversation)
                || ConversationFilters.isSecretSession(conversation)
                || ConversationFilters.isOfficialSession(conversation)
                || ConversationFilters.isSystemPeerId(conversation.getPeerId())
                || ConversationFilters.isBotSession(conversation);
    }
}
