/*
 * Declares the asynchronous calls a client makes for messages: removing, listing and paging,
 * shielding and recalling, fetching by id, updating extensions and member tags, reading member and
 * read status, and listing top users. Each method returns void and hands its result to the
 * RequestHandler passed last. That handler is typed with what the call yields, and Void marks
 * calls with no payload. Several operations come in pairs, where the second form also takes a cid
 * next to the message id.
 */
package com.alibaba.wukong.idl.im.client;

import com.alibaba.wukong.idl.im.models.ListMessagesByCategoryTypeRequest;
import com.alibaba.wukong.idl.im.models.ListMessagesByContentTypeRequest;
import com.alibaba.wukong.idl.im.models.MemberMessageStatusModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.idl.im.models.PaginationMessageModel;
import com.alibaba.wukong.idl.im.models.QuerySecretMsgReadStatusModel;
import com.alibaba.wukong.idl.im.models.RecallMessageRequestModel;
import com.alibaba.wukong.idl.im.models.SecretMsgReadStatusModel;
import com.alibaba.wukong.idl.im.models.UnReadMemberModel;
import com.selrovel.idl.AntRpcCache;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

import java.util.List;
import java.util.Map;

/**
 * Any implementation of this interface must supply every method below, so adding a method here
 * obliges each implementing class to add it too.
 */
public interface IDLMessageService extends SClient {

    /**
     * 移除消息
     * @param messageIds
     * @param callback
     */
    void removes(List<Long> messageIds, RequestHandler<Void> callback);

    /**
     * listMessages and listUnreadMembers are the only two methods in this interface annotated with
     * AntRpcCache.
     */
    @AntRpcCache
    void listMessages(String cid, Boolean forward, Long cursor, Integer count, RequestHandler<List<MessageModel>> callback);

    /**
     * Takes the same cid, direction, cursor and count as listMessages, but yields one
     * PaginationMessageModel instead of a bare list of messages.
     */
    void listMessagesPagination(String cid, Boolean forward, Long cursor, Integer count, RequestHandler<PaginationMessageModel> callback);


    void listAtMeMessages(Long cursor, Integer count, RequestHandler<List<MessageModel>> callback);

    void shieldMessage(Long messageId, RequestHandler<Void> callback);

    void recallMessage(Long messageId, RequestHandler<Void> callback);

    void shieldMessageV2(String cid, Long messageId, RequestHandler<Void> callback);

    void recallMessageV2(String cid, Long messageId, RequestHandler<Void> callback);

    /**
     * Takes a single request model rather than one message id, and yields a list of Long ids.
     */
    void recallMessageBatch(RecallMessageRequestModel request, RequestHandler<List<Long>> callback);

    void getMessageById(Long messageId, RequestHandler<MessageModel> callback);

    @AntRpcCache
    void listUnreadMembers(Long messageId, RequestHandler<List<UnReadMemberModel>> callback);

    void updateExtension(Long messageId, Map<String, String> extMap, RequestHandler<Void> callback);

    /**
     * updateMemberExtension, updateMemberTag and updateMemberTagAndExt each take a list of uids
     * plus one message id; the last one sends a tag and an extension map together in a single
     * call.
     */
    void updateMemberExtension(List<Long> uids, Long messageId, Map<String, String> extMap, RequestHandler<Void> callback);

    void updateMemberTag(List<Long> uids, Long messageId, Long tag, RequestHandler<Void> callback);

    void updateMemberTagAndExt(List<Long> uids, Long messageId, Long tag, Map<String, String> extension, RequestHandler<Void> callback);

    void listMessageByIds(List<Long> messageIds, RequestHandler<List<MessageModel>> callback);

    void listMemberStatusByMessageId(List<Long> uids, Long messageId, RequestHandler<List<MemberMessageStatusModel>> callback);

    void getMessageByIdWithCid(String cid, Long messageId, RequestHandler<MessageModel> callback);

    /**
     * Unlike listMemberStatusByMessageId, this also takes the cid, and its message id parameter is
     * named quoteMid.
     */
    void listMemberStatusByMessageIdWithCid(List<Long> uids, String cid, Long quoteMid, RequestHandler<List<MemberMessageStatusModel>> callback);

    void querySecretMsgReadStatus(List<QuerySecretMsgReadStatusModel> statusModelList, RequestHandler<List<SecretMsgReadStatusModel>> callback);

    void listMessagesByContentType(ListMessagesByContentTypeRequest request, RequestHandler<PaginationMessageModel> callback);

    void listMessagesByCategoryType(ListMessagesByCategoryTypeRequest request, RequestHandler<PaginationMessageModel> callback);

    /**
     * Pages by offset and limit within a group id rather than by cursor, and yields Long ids.
     */
    void listTopUsers(Long groupId, Long offset, Integer limit, RequestHandler<List<Long>> callback);

}
