/*
 * Feeds the barrage views of one live room. getCommentList registers a view and loads 20 comments
 * at a time, keeping a cursor for older pages. addMessages converts each batch once and gives it
 * to every registered view. While waitForStartSysMsg is set, batches are held until one contains a
 * message with liveContent, and then everything held is shown together. The link cids are only
 * stored and returned.
 */
package unnamed;

import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.avbase.barrage.plugin.BaseBarrageView;
import com.alibaba.android.avbase.barrage.plugin.IBarragePlugin;
import com.alibaba.android.avbase.idl.model.ListCommentReqModel;
import com.alibaba.android.avbase.idl.model.ListCommentRspModel;
import com.alibaba.android.dingtalk.live.barrage.live.BarrageDataConverter;
import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fills the barrage views of a live room: its comments, older pages on demand, and the messages
 * of the room and its linked groups. While waiting for the room's start line, messages are held
 * and shown together with it.
 */
public class LiveBarragePlugin implements IBarragePlugin {
    private final String liveUuid;
    /**
     * Copy-on-write, so the loop in addMessages runs over a snapshot and is not broken by a view
     * removed or added meanwhile.
     */
    private final List<BaseBarrageView> views = new CopyOnWriteArrayList<>();
    private final BarrageDataConverter converter = new BarrageDataConverter();
    private final List<BarrageMessage> held = new ArrayList<>();
    private List<String> linkCids;
    private boolean waitForStartSysMsg;
    /**
     * The paging cursor, null until a page arrives. It is shared by all views of the room.
     */
    private String loadMoreId;

    public LiveBarragePlugin(String liveUuid) {
        this.liveUuid = liveUuid;
    }

    /** Loads the newest comments (refresh) or the page before those shown into the view. */
    @Override
    public void getCommentList(final BaseBarrageView view, final boolean refresh) {
        if (!views.contains(view)) {
            views.add(view);
        }
        ListCommentReqModel req = new ListCommentReqModel();
        req.roomId = liveUuid;
        req.count = 20;
        req.sortType = 2;
        // A refresh sends no cursor and asks for the newest page.
        req.loadMoreId = refresh ? null : loadMoreId;
        CommentApi.listComments(req, new LiveCallback<ListCommentRspModel>() {
            @Override
            public void onSuccess(ListCommentRspModel rsp) {
                if (rsp != null && !CollectionUtils3.isEmpty(rsp.commentList)) {
                    // The first comment's time becomes the cursor; for example, 1700 becomes
                    // "1700". An empty or null answer leaves the cursor as it was, and shows
                    // nothing.
                    loadMoreId = String.valueOf(rsp.commentList.get(0).commentTimeMillis);
                    view.addBarrage(CommentConverter.convert(rsp.commentList), refresh);
                }
            }

            @Override
            public void onException(String code, String reason) {
                LiveLogger.log("LiveBarragePlugin-getCommentList failed: ", code, " ", reason);
            }
        });
    }

    public void addMessages(List<BarrageMessage> messages, boolean isReplace) {
        List<BarrageMessage> shown = new ArrayList<>(messages);
        if (waitForStartSysMsg) {
            held.addAll(messages);
            for (BarrageMessage message : messages) {
                // Waiting goes on only while every message of the batch has a null liveContent.
                // For example, a batch [chat, start] clears the flag, so the earlier held messages
                // and this whole batch are shown.
                waitForStartSysMsg &= message.liveContent == null;
            }
            if (waitForStartSysMsg) {
                return;
            }
            // Held messages are released in arrival order, and this batch comes last.
            shown = new ArrayList<>(held);
            held.clear();
        }
        // Converted once, and the same rows are given to each view.
        List<IBarrageData> rows = converter.convert(shown);
        for (BaseBarrageView view : views) {
            view.addBarrage(rows, isReplace);
        }
    }

    @Override
    public void setWaitForStartSysMsg(boolean wait) {
        waitForStartSysMsg = wait;
    }

    @Override
    public void setLinkCids(List<String> linkCids) {
        this.linkCids = linkCids;
    }

    @Override
    public List<String> getLinkCids() {
        return linkCids;
    }

    @Override
    public void removeBarrageView(BaseBarrageView view) {
        views.remove(view);
    }
}
