/*
 * Shows live barrage messages in a bottom-stacked RecyclerView inflated from a ViewStub, and
 * passes comment fetching and message injection to the IBarragePlugin. initBarrageView, directly
 * or through setupLayout, must run first: until it does, adapter is null and the data methods
 * return early. When new items arrive, the list scrolls to the bottom only if it was already
 * there. Otherwise, with the message toggle on, a "move to latest" button appears, and the scroll
 * listener hides it again at the bottom. release clears the context, detaches from the plugin and
 * empties the adapter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.barrage.BarrageAdapter;
import com.alibaba.android.avbase.barrage.BarrageViewHolderFactory;
import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.avbase.barrage.plugin.BaseBarrageView;
import com.alibaba.android.avbase.barrage.plugin.IBarragePlugin;
import com.alibaba.android.dingtalk.live.barrage.live.IBarrageDegradeListener;
import com.alibaba.android.dingtalk.live.barrage.live.SpaceItemDecoration;
import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;
import com.alibaba.android.dingtalk.live.im.model.LiveMessageObject;

import java.util.ArrayList;
import java.util.List;

/** 直播弹幕 */
public final class BarrageView extends BaseBarrageView {
    public IBarrageDegradeListener degradeListener;
    public boolean fadingEdgeEnabled;
    public View barrageRootView;
    /**
     * Read once at construction; it fixes the layout, the margin handling and the button behaviour
     * for this view's lifetime.
     */
    private final boolean newMessageOptimized = FeatureToggle.isEnabled("enable_optimize_new_message_button_android");
    BarrageAdapterWrapper adapter;
    RecyclerView recyclerView;
    public BarrageViewHolderFactory.IViewFactory viewFactory;
    private Context context;
    private final IBarragePlugin plugin;
    private TextView moveToLatestButton;

    public BarrageView(Context context, IBarragePlugin plugin) {
        this.context = context;
        this.plugin = plugin;
    }

    @Override
    public final void addBarrageOnPosition(IBarrageData item, final int position, boolean isMe) {
        if (adapter == null) {
            return;
        }
        BarrageAdapter.DataOperateCallBack callBack = null;
        // Only the user's own messages trigger a scroll; others are added without a callback.
        if (isMe) {
            callBack = new BarrageAdapter.DataOperateCallBack() {
                @Override
                public final void onAddComplete() {
                    if (adapter.barrageAdapter.getItemCount() > 0 && recyclerView != null) {
                        int pos = position;
                        // Clamps the target into range: position -1 becomes 0, and position 10
                        // with 5 items becomes 4.
                        if (position < 0) {
                            pos = 0;
                        }

                        if (position >= adapter.barrageAdapter.getItemCount()) {
                            pos = adapter.barrageAdapter.getItemCount() - 1;
                        }
                        recyclerView.scrollToPosition(pos);
                    }
                }
            };
        }
        adapter.addItem(item, position, callBack);
    }

    @Override
    public final void addBarrage(List<IBarrageData> itemDataList, boolean isReplace) {
        // A non-null adapter implies initBarrageView already set recyclerView, which is used
        // below.
        if (CollectionUtils3.isEmpty(itemDataList) || adapter == null) {
            LiveLogger.log("BarrageFrame-addBarrage: empty");
            return;
        }

        if (isReplace) {
            adapter.clear();
        }
        // Captured before the add; canScrollVertically(1) being false means the list is already at
        // the bottom.
        final boolean atBottom = !recyclerView.canScrollVertically(1);
        adapter.addItems(itemDataList, 500, new BarrageAdapter.DataOperateCallBack() {
            @Override
            public final void onAddComplete() {
                if (atBottom) {
                    scrollToBottom();
                } else if (newMessageOptimized && moveToLatestButton != null) {
                    moveToLatestButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return adapter != null ? adapter.barrageAdapter.getItemCount() : 0;
    }

    @Override
    public final IBarrageData removeItem(long itemId) {
        IBarrageData data = null;
        if (adapter != null) {
            // Returns the item found by id, or null when no adapter exists.
            data = adapter.findItem(itemId);
            adapter.removeItem(data);
        }
        return data;
    }

    @Override
    public final void updateItem(IBarrageData data) {
        if (adapter != null) {
            // The position is looked up by the item's id, so data must carry the id already in the
            // list.
            int position = adapter.indexOf(data.getId());
            adapter.updateItem(position, data);
        }
    }

    @Override
    public final void degradeBarrage(boolean isDegrade) {
        // Degrading hides the barrage as GONE; recovery makes it VISIBLE, fading if
        // fadingEdgeEnabled.
        setBarrageVisibility(isDegrade ? View.GONE : View.VISIBLE);
        if (degradeListener != null) {
            degradeListener.onBarrageDegrade(isDegrade);
        }
    }

    /**
     * Inflates first, then sizes; the cast assumes the RecyclerView's parent is a FrameLayout.
     */
    public final void setupLayout(ViewStub viewStub, int width, int height) {
        initBarrageView(viewStub);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            lps.width = width;
            lps.height = height;

            // Only the legacy layout gets its top margin reset; the optimized layout keeps its
            // own.
            if (!newMessageOptimized) {
                // Reset the margin.
                lps.topMargin = 0;
            }
            this.recyclerView.setLayoutParams(lps);

            if (fadingEdgeEnabled) {
                recyclerView.setVerticalFadingEdgeEnabled(true);
                // The fade length is one fifth of the height, e.g. 1000 px gives 200 px.
                recyclerView.setFadingEdgeLength(height / 5);
            }

        }
    }

    public final void initBarrageView(ViewStub viewStub) {
        if (viewStub == null) {
            return;
        }
        // The new-message toggle chooses between the two layouts; both must contain the
        // recyclerview and tv_move_to_least ids used below.
        viewStub.setLayoutResource(newMessageOptimized ? R.layout.live_frame_message_v2 : R.layout.live_frame_message);
        barrageRootView = viewStub.inflate();
        recyclerView = (RecyclerView) barrageRootView.findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        moveToLatestButton = (TextView) barrageRootView.findViewById(R.id.tv_move_to_least);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        // Stacking from the end anchors short lists to the bottom, as in a chat.
        llm.setStackFromEnd(true);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);

        // Disabling animations means inserted items appear immediately.
        recyclerView.setItemAnimator(null);

        adapter = new BarrageAdapterWrapper(recyclerView);

        if (FeatureToggle.isSwitchOn("enable_interaction_control_top_barrage_v2_android")) {
            // The scroll listener is installed only when this remote switch is on; without it the
            // button is never hidden by scrolling.
            recyclerView.addOnScrollListener(new OnScrollChangeListener(recyclerView, moveToLatestButton) {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // With the optimization off, the base OnScrollChangeListener handles the
                    // button.
                    if (!newMessageOptimized) {
                        super.onScrolled(recyclerView, dx, dy);
                        return;
                    }

                    // Hides the button once the list reaches the bottom.
                    if (!recyclerView.canScrollVertically(1) && BarrageView.this.moveToLatestButton.getVisibility() != View.GONE) {
                        BarrageView.this.moveToLatestButton.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Item spacing and the custom holder factory apply only when viewFactory was set before
        // this call.
        if (viewFactory != null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(Dimens.itemSpace));
            adapter.setViewFactory(viewFactory);
        }

        BarrageUtils.setupCopyToClipboard(adapter, context);

    }

    public final void fetchCommentList(boolean isLoadMore) {
        if (plugin != null) {
            // The flag is inverted: a first load (isLoadMore false) passes true to the plugin.
            plugin.getCommentList(this, !isLoadMore);
        }
    }

    /** 设置需要等待开播系统消息 */
    public final void waitForSystemMessage() {
        if (plugin != null) {
            plugin.setWaitForStartSysMsg(true);
        }
    }

    /** 设置正在进行连麦的连麦人cid列表. */
    public final void setLinkCidList(List<String> linkCids) {
        if (plugin != null) {
            plugin.setLinkCids(linkCids);
        }
    }

    public final List<String> getLinkCids() {
        if (plugin != null) {
            return plugin.getLinkCids();
        }
        return null;
    }

    public final void addTextMessage(String content) {
        if (!TextUtils.isEmpty(content)) {
            BarrageMessage message = new BarrageMessage();
            message.liveContent = content;
            // Builds a single local text message stamped with the current time.
            message.timestamp = AndroidUtils.getTimestamp();

            List<BarrageMessage> messageList = new ArrayList<>(1);
            messageList.add(message);
            dispatchMessages(messageList);
        }
    }

    public final void addLiveMessage(LiveMessageObject liveMessageObject) {
        if (liveMessageObject != null) {
            BarrageMessage message = new BarrageMessage();
            message.mLiveMessage = liveMessageObject;
            List<BarrageMessage> messageList = new ArrayList<>(1);
            messageList.add(message);
            dispatchMessages(messageList);
        }
    }

    /**
     * 展示弹幕
     *
     * @param messages 需要展示的弹幕
     */
    private void dispatchMessages(List<BarrageMessage> messages) {
        // Only a LiveBarragePlugin accepts injected messages; with any other plugin they are
        // dropped.
        if (plugin instanceof LiveBarragePlugin) {
            ((LiveBarragePlugin) plugin).addMessages(messages, false);
        }
    }

    /**
     * 切换弹幕的可见可不见<br>
     * 如果弹幕被关闭状态，在调用后将会被打开 <br>
     *
     * @return: boolean 返回新变更后的 弹幕可见性状态，true为可见，false为隐藏
     */
    public final boolean toggleBarrageVisibility() {
        if (barrageRootView != null) {
            // Any non-VISIBLE state, INVISIBLE or GONE, counts as hidden, so a degraded barrage is
            // reopened too.
            if (barrageRootView.getVisibility() == View.VISIBLE) {
                setBarrageVisibility(View.INVISIBLE);
                // The shared session view state is updated alongside the view, so other observers
                // see the same visibility.
                LiveSession.Companion.getInstance().getViewState().barrageVisible.update(false);
                return false;
            } else {
                LiveSession.Companion.getInstance().getViewState().barrageVisible.update(true);
                setBarrageVisibility(View.VISIBLE);
                return true;
            }
        }

        // Returns false when the view was never inflated.
        return false;
    }

    public final void setBarrageVisibility(int visibility) {
        if (barrageRootView != null) {
            // With fading edges on, visibility changes animate instead of being set directly.
            if (fadingEdgeEnabled) {
                if (visibility == View.VISIBLE) {
                    ViewAnimUtils.fadeIn(barrageRootView);
                } else {
                    ViewAnimUtils.fadeOut(barrageRootView, false);
                }
            } else {
                barrageRootView.setVisibility(visibility);
            }
        }
    }

    public final boolean isBarrageVisible() {
        // False when not inflated, or when the root is INVISIBLE or GONE.
        return barrageRootView != null && barrageRootView.getVisibility() == View.VISIBLE;
    }

    public final void scrollToBottom() {
        if (recyclerView != null && adapter != null) {
            // Scrolls to the last index, which is the item count minus one.
            recyclerView.scrollToPosition(adapter.barrageAdapter.getItemCount() - 1);
        }
    }

    public final void release() {
        // After release the context is gone, so initBarrageView must not be called again.
        context = null;

        if (plugin != null) {
            plugin.removeBarrageView(this);
        }

        if (adapter != null) {
            adapter.clear();
        }
    }
}
