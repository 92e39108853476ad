/*
 * Stand-in for the mail server's RPC service interface (outside code, mail IDL); the backend
 * stand-in's MailServer answers it.
 */
package com.alibaba.alimei.idl.service;

import com.alibaba.alimei.idl.model.MailConversationSearchModel;
import com.alibaba.alimei.idl.model.ReceiverListModel;
import com.alibaba.alimei.idl.model.SimpleUserMailLoginModeModel;
import com.alibaba.alimei.idl.model.UserMailAutoLoginModel;
import com.alibaba.alimei.idl.model.UserMailLoginModeModel;
import com.alibaba.alimei.sdk.model.ReplyMailModel;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

public interface MailIService extends SClient {

    void getMailTicketV2(RequestHandler<UserMailLoginModeModel> handler);

    void getDingTalkMailLoginMode(RequestHandler<SimpleUserMailLoginModeModel> handler);

    void autoLoginAgentMail(String email, RequestHandler<UserMailAutoLoginModel> handler);

    void bindEmail(String email, RequestHandler<Boolean> handler);

    void checkMailAlias(String accountName, RequestHandler<Boolean> handler);

    void updateOrgConfig(String key, Boolean enabled, RequestHandler<Boolean> handler);

    void searchConversations(String key, RequestHandler<MailConversationSearchModel> handler);

    void queryReplyMail(String accountName, String serverId, Boolean replyAll, RequestHandler<ReplyMailModel> handler);

    void getReceiverList(String cid, RequestHandler<ReceiverListModel> handler);
}
