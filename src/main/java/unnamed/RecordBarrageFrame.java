/*
 * Shows the barrage list for one live session, merging IM group messages and server comments into
 * a single RecyclerView adapter. A switch read once in the constructor picks one of two paging
 * strategies. The optimized one anchors messages at endTime, keeps the anchor on the oldest
 * message seen and asks for comments with sort type 2. The other anchors just before startTime,
 * keeps the newest message and uses sort type 0. Requests start in fetchMessages and loadComments,
 * guarded by loading and exhausted flags, and finish in the callback classes. Those callbacks call
 * back into the anchor, filter, end-of-data and top-comment helpers before inserting.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.barrage.BarrageAdapter;
import com.alibaba.android.avbase.barrage.BarrageViewHolderFactory;
import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.idl.model.InteractCommentModel;
import com.alibaba.android.avbase.idl.model.ListCommentReqModel;
import com.alibaba.android.avbase.idl.model.ListCommentRspModel;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;
import com.alibaba.android.dingtalk.live.barrage.live.BarrageDataConverter;
import com.alibaba.android.dingtalk.live.barrage.live.IBarrageDegradeListener;
import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class RecordBarrageFrame {
    /**
     * Static, so the constructor's switch to 100 changes the page size for every instance,
     * including ones created earlier, and nothing shown here sets it back to 20.
     */
    static int pageSize = 20;
    public final Context context;
    public IDataChangedListener<PowerMessage> powerMessageListener;
    /**
     * Gates the one-time scroll to the end after the first message page; FetchMessagesCallback
     * clears it.
     */
    boolean firstMessageLoad = true;
    boolean firstCommentLoad = true;
    public BarrageViewHolderFactory.IViewFactory viewFactory;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerView.OnScrollListener scrollListener;
    public BarrageAdapterWrapper adapterWrapper;
    public String conversationId;
    public String liveUuid;
    /**
     * Position for the next message page. fetchMessages creates it when null, and
     * updateAnchorMessage moves it after each page.
     */
    Message anchorMessage;
    /**
     * Set once a comment page brings nothing new; nothing here clears it, so loadComments stays a
     * no-op afterwards.
     */
    boolean noMoreComments;
    /**
     * Blocks overlapping comment requests. loadComments sets it, and both comment callbacks clear
     * it on success and on error.
     */
    boolean loadingComments;
    /**
     * Comment paging cursor, a comment time in milliseconds sent as a string. It starts at 0, so
     * the first request sends "0".
     */
    public long loadMoreId;
    public long startTime;
    public long endTime;
    public Conversation conversation;
    /**
     * Set from isNoMoreMessages after each page and checked by fetchMessages, which stops
     * requesting once it is true.
     */
    public boolean noMoreMessages;
    public boolean loadingMessages;
    public BarrageDataConverter dataConverter;
    public IBarrageDegradeListener degradeListener;
    /**
     * Null means no restriction. PowerMessageListener may replace it with pushed settings.
     */
    LiveInteractionSettingObject interactionSetting;
    public final boolean optimizeEnabled;
    final DDCallback<LiveInteractionSettingObject> settingCallback;
    InteractCommentModel topComment;
    /**
     * Ids of comments already inserted. The comment callbacks use it to drop repeats across
     * overlapping pages.
     */
    final HashSet<Long> loadedCommentIds = new HashSet<>();

    public static boolean isOptimized(RecordBarrageFrame frame) {
        return frame.optimizeEnabled;
    }

    public static LinearLayoutManager getLayoutManager(RecordBarrageFrame frame) {
        return frame.layoutManager;
    }

    public static void fetchMessagesFor(RecordBarrageFrame frame) {
        frame.fetchMessages();
    }

    public static void loadCommentsFor(RecordBarrageFrame frame) {
        frame.loadComments();
    }

    public RecordBarrageFrame(Context context, LiveInteractionSettingObject liveInteractionSettingObject, DDCallback<LiveInteractionSettingObject> commentSettingsCallback) {
        this.context = context;
        this.interactionSetting = liveInteractionSettingObject;
        this.settingCallback = commentSettingsCallback;
        // The switch is read once and stored in a final field, so a frame never changes strategy
        // after it is built.
        this.optimizeEnabled = ConfigSwitch.isEnabled("optimize_record_barrage_frame");
        if (this.optimizeEnabled) {
            pageSize = 100;
        }
    }

    public final void addBarrageMessages(final List<BarrageMessage> barrageMessages) {
        if (CollectionUtils3.isEmpty(barrageMessages)) {
            return;
        }
        if (this.adapterWrapper == null || this.dataConverter == null) {
            return;
        }
        // The scroll-to-end callback is attached only when optimization is on and the first
        // message load has not yet completed; otherwise insertion runs without a callback.
        this.insertBarrages(this.dataConverter.convert(barrageMessages), this.optimizeEnabled && this.firstMessageLoad ? new BarrageAdapter.DataOperateCallBack() {
            @Override
            public final void onAddComplete() {
                RecordBarrageFrame.this.recyclerView.post(new Runnable() {
                    @Override
                    public final void run() {
                        RecordBarrageFrame.this.recyclerView.smoothScrollToPosition(RecordBarrageFrame.this.adapterWrapper.barrageAdapter.getItemCount());
                    }
                });

            }
        } : null);
    }

    final void insertBarrages(List<IBarrageData> barrages, final BarrageAdapter.DataOperateCallBack callback) {
        // Pushed settings that disable comments drop every barrage here, both messages and live
        // comments.
        if (this.interactionSetting != null && this.interactionSetting.disableComment) {
            return;
        }
        if (this.adapterWrapper != null) {
            // Passes 0 as insertItems' second argument in optimized mode and 500 otherwise.
            this.adapterWrapper.insertItems(barrages, this.optimizeEnabled ? 0 : 500, callback);
        }
    }

    final void fetchMessages() {
        if (!this.optimizeEnabled) {
            if (this.conversation == null) {
                return;
            }
            if (this.interactionSetting != null && (this.interactionSetting.disableComment || this.interactionSetting.disableSyncGroupMsg)) {
                return;
            }
            if (this.noMoreMessages || this.loadingMessages) {
                return;
            }
            // Set before the request, so a second scroll stop during it returns early;
            // ListMessagesCallback clears it on success and on error.
            this.loadingMessages = true;
            if (this.anchorMessage == null) {
                // The first anchor is an empty text message stamped at startTime - 1, just before
                // the session start.
                this.anchorMessage = IMEngine.getIMService(MessageBuilder.class).buildTextMessage("", this.startTime - 1);
            }
            this.conversation.listRpcMessages(this.anchorMessage, pageSize, true, CommonUtils2.wrapCallback(new ListMessagesCallback(this), Callback.class, this.context));
            return;
        }
        if (this.conversation == null) {
            return;
        }
        if (this.interactionSetting != null && (this.interactionSetting.disableComment || this.interactionSetting.disableSyncGroupMsg)) {
            return;
        }
        if (this.noMoreMessages || this.loadingMessages) {
            return;
        }
        this.loadingMessages = true;
        if (this.anchorMessage == null) {
            // In optimized mode the first anchor is stamped at endTime; FetchMessagesCallback then
            // moves it to the oldest message received.
            this.anchorMessage = IMEngine.getIMService(MessageBuilder.class).buildTextMessage("", this.endTime);
        }
        this.conversation.fetchMessages(this.anchorMessage, false, true, false, pageSize, CommonUtils2.wrapCallback(new FetchMessagesCallback(this), Callback.class, this.context));
    }

    private boolean isLiveStartMessage(Message message) {
        // A message without an extension map can never count as a start marker.
        if (message == null || message.extension() == null) {
            return false;
        }
        String state = (String) message.extension().get("liveState");
        String uuid = (String) message.extension().get("liveUuid");
        // A start marker has liveState "1" and a liveUuid that is empty or equals this session's.
        // For example, "1" with another session's uuid is not removed on these grounds.
        return TextUtils.equals(state, "1") && (TextUtils.isEmpty(uuid) || TextUtils.equals(uuid, this.liveUuid));
    }

    public final void loadComments() {
        if (!this.optimizeEnabled) {
            if (this.interactionSetting != null && this.interactionSetting.disableComment) {
                return;
            }
            if (this.noMoreComments || this.loadingComments) {
                return;
            }
            this.loadingComments = true;
            ListCommentReqModel listCommentReqModel = new ListCommentReqModel();
            listCommentReqModel.roomId = this.liveUuid;
            listCommentReqModel.count = pageSize;
            // A cursor of 0 becomes the string "0" on the first request.
            listCommentReqModel.loadMoreId = String.valueOf(this.loadMoreId);
            listCommentReqModel.sortType = 0;
            LiveLogger.log("RecordBarrageFrame-loadCommentListOld: roomId = ", this.liveUuid, "; loadMoreId = ", this.loadMoreId);
            CommentApi.listComments(listCommentReqModel, new OldCommentCallback(this));
            return;
        }
        if (this.interactionSetting != null && this.interactionSetting.disableComment) {
            return;
        }
        if (this.noMoreComments || this.loadingComments) {
            return;
        }
        this.loadingComments = true;
        ListCommentReqModel reqModel = new ListCommentReqModel();
        reqModel.roomId = this.liveUuid;
        reqModel.count = pageSize;
        reqModel.loadMoreId = String.valueOf(this.loadMoreId);
        // Sort type 2 instead of 0 is the only request difference from the non-optimized branch;
        // the response goes to CommentCallback.
        reqModel.sortType = 2;
        LiveLogger.log("RecordBarrageFrame-loadCommentList: roomId = ", this.liveUuid, "; loadMoreId = ", this.loadMoreId);
        CommentApi.listComments(reqModel, new CommentCallback(this));
    }

    // Keeps the oldest message as anchor in optimized mode, the newest one otherwise.
    void updateAnchorMessage(List list) {
        if (list != null && !list.isEmpty()) {
            for (Message message : (List<Message>) list) {
                if (message != null) {
                    if (this.optimizeEnabled) {
                        if (this.anchorMessage == null) {
                            // The first non-null message seeds the anchor; null entries are
                            // skipped.
                            this.anchorMessage = message;
                        } else if (message.createdAt() < this.anchorMessage.createdAt()) {
                            this.anchorMessage = message;
                        }
                    } else if (this.anchorMessage == null) {
                        this.anchorMessage = message;
                    } else if (message.createdAt() > this.anchorMessage.createdAt()) {
                        this.anchorMessage = message;
                    }
                }
            }
        }
    }

    // Drops live-start markers and messages outside the live time range; returns how many markers were dropped.
    int removeFilteredMessages(List list) {
        int removedCount = 0;
        if (list == null) {
            return 0;
        }
        // Optimized mode removes start markers and anything created before startTime. Only the
        // markers are counted in the return value.
        if (this.optimizeEnabled) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Message message = (Message) it.next();
                if (message != null) {
                    if (isLiveStartMessage(message)) {
                        it.remove();
                        removedCount++;
                    } else if (message.createdAt() < this.startTime) {
                        it.remove();
                    }
                }
            }
        } else {
            // The end bound is pushed forward to the latest message at or after endTime whose
            // liveState is "3" and whose liveUuid is empty or matches. For example, with endTime
            // 1000 and such a marker at 1200, a message at 1300 is removed while one at 1100 is
            // kept.
            long liveEndTime = this.endTime;
            if (list != null && !list.isEmpty()) {
                for (Message message : (List<Message>) list) {
                    // Each qualifying message must be at or after the current bound, so the bound
                    // only grows and ends at the latest qualifying time whatever the list order.
                    if (message != null && message.extension() != null && message.createdAt() >= liveEndTime) {
                        String state = (String) message.extension().get("liveState");
                        String uuid = (String) message.extension().get("liveUuid");
                        if (TextUtils.equals(state, "3") && (TextUtils.isEmpty(uuid) || TextUtils.equals(uuid, this.liveUuid))) {
                            liveEndTime = message.createdAt();
                        }
                    }
                }
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Message message = (Message) it.next();
                if (message != null) {
                    if (isLiveStartMessage(message)) {
                        it.remove();
                        removedCount++;
                    } else if (message.createdAt() > liveEndTime) {
                        it.remove();
                    }
                }
            }
        }
        return removedCount;
    }

    boolean isNoMoreMessages(List list, int removedCount) {
        // More pages exist when the filtered page still has at least pageSize - removedCount
        // entries and the adapter, if any, holds fewer than 500 items. For example, with pageSize
        // 100 and 3 markers removed, 97 kept messages count as a full page. A null list, a short
        // page or 500 or more items ends paging.
        if (list != null && list.size() >= pageSize - removedCount) {
            if (this.adapterWrapper == null || this.adapterWrapper.barrageAdapter.getItemCount() < 500) {
                return false;
            }
        }
        return true;
    }

    void updateTopComment(ListCommentRspModel listCommentRspModel) {
        // Behind a feature toggle, and only the first top comment is used. It replaces the current
        // one when its id differs, when there is no current one, or when either id is null. A null
        // entry is ignored. The new sticky barrage goes in at position 0 and the list scrolls to it.
        if (FeatureToggle.isEnabled("enable_interaction_control_top_barrage_v2_android") && listCommentRspModel.topComment != null
                && !CollectionUtils3.isEmpty(listCommentRspModel.topComment.topCommentList)) {
            InteractCommentModel interactCommentModel = listCommentRspModel.topComment.topCommentList.get(0);
            if (interactCommentModel != null && (this.topComment == null || interactCommentModel.commentId == null
                    || this.topComment.commentId == null
                    || interactCommentModel.commentId.longValue() != this.topComment.commentId.longValue())) {
                this.topComment = interactCommentModel;
                IBarrageData createTopBarrage = BarrageMessageFactory.createTopBarrage(this.topComment, ResourceUtil.getString(ResourceIds.string.and_sticky), ResourceUtil.getColor(ResourceIds.color.bg_top_barrage));
                // The new sticky barrage is inserted at index 0 and ScrollToTopCallback scrolls
                // there once the insert completes. This method removes no earlier top barrage.
                this.adapterWrapper.insertItem(createTopBarrage, 0, new ScrollToTopCallback(this));
            }
        }
    }

}
