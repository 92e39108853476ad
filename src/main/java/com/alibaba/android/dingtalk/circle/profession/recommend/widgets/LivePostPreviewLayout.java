/*
 * Builds a live post's pager cell on top of the video post body by stacking three views into the
 * player container: the live view, a barrage holder at the bottom and a toggle at the top end.
 * bindData passes the live id to PagerLiveVideoView and keeps one barrage per live, fed by the
 * comment list and by push messages that onPush filters by topic. The live view's start and end
 * callbacks are wrapped so that the barrage hears of them before the caller's listener does.
 * release tears down the barrage and its push registration, then the live view.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.widget.VideoPostPreviewLayout;
import com.alibaba.android.dingtalk.live.im.model.LiveMessageObject;
import com.alibaba.android.dingtalk.videokit.base.VideoPlayer;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import unnamed.BarrageMuteUser;
import unnamed.BarrageView;
import unnamed.LiveBarragePlugin;
import unnamed.LiveLogger;
import unnamed.PowerMessageCenter;
import unnamed.R;
import unnamed.UserSession;

/**
 * A live post's body: the live stream in place of the video, under the post's text; the live's
 * comments and messages scroll over the stream as a barrage, which a tap on "Comments on/off"
 * hides or shows. The barrage holds the room's messages until its start line, shown once the
 * stream's first picture shows.
 */
public class LivePostPreviewLayout extends VideoPostPreviewLayout {
    /**
     * Set in createContentView, which the base constructor calls before this class's field
     * initializers run, so none of the view fields set there may get an initializer.
     */
    public PagerLiveVideoView liveVideoView;
    /**
     * Stored by setKey; the key argument of bindData does not change it.
     */
    private int key;
    private String utPageName;
    private Map<String, String> utParams;
    private FrameLayout barrageHolder;
    public BarrageView barrageView;
    private String liveUuid;
    /**
     * One listener instance serves both register and unregister, so releaseBarrage removes exactly
     * what showBarrage added; createContentView runs before this initializer but never touches it.
     */
    private final IDataChangedListener<PowerMessage> pushListener = this::onPush;

    /** Told when the stream's first picture shows. */
    public interface IVideoEventListener {
        void onRenderStart();
    }

    public LivePostPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View createContentView() {
        // The base inflates the post layout and returns its player container, a FrameLayout, so
        // the casts below hold.
        View container = super.createContentView();
        liveVideoView = new PagerLiveVideoView(getContext(), null);
        ((FrameLayout) container).addView(liveVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the live view so it draws over the stream; it sits at the bottom and takes
        // the barrage's own height.
        barrageHolder = new FrameLayout(getContext());
        ((FrameLayout) container).addView(barrageHolder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        TextView toggle = new TextView(getContext());
        toggle.setId(R.id.live_barrage_toggle);
        toggle.setText(R.string.dt_live_menu_barrage);
        toggle.setTextColor(Color.WHITE);
        toggle.setPadding(24, 24, 24, 24);
        // Does nothing while no barrage exists, for example when no live is bound or after the
        // live ended.
        toggle.setOnClickListener(v -> {
            if (barrageView != null) {
                barrageView.toggleBarrageVisibility();
            }
        });
        ((FrameLayout) container).addView(toggle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return container;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setUTPageName(String utPageName) {
        this.utPageName = utPageName;
    }

    public void setUtParams(Map<String, String> utParams) {
        this.utParams = utParams;
    }

    public void setMatchVideoToParent(boolean match) {
        // Read only when initPlayer attaches the player, so set it before playback starts.
        liveVideoView.matchParent = match;
    }

    public void setVideoEventListener(IVideoEventListener listener) {
        // Replaces any earlier render listener; the start line reaches the barrage before the
        // caller hears of the first picture, and the caller's listener must not be null.
        liveVideoView.renderListener = () -> {
            if (barrageView != null) {
                barrageView.addTextMessage(getContext().getString(R.string.dt_live_started));
            }
            listener.onRenderStart();
        };
    }

    public void setVideoPlayerHolder(VideoPlayer player) {
        liveVideoView.setPlayer(player);
    }

    /** An ended live's barrage goes before the listener hears of the end. */
    public void setLiveEventListener(PagerLiveVideoView.ILiveEventListener listener) {
        // Releasing first means pushes that arrive after the end are dropped by onPush's null
        // check.
        liveVideoView.liveEventListener = () -> {
            releaseBarrage();
            listener.onLiveEnd();
        };
    }

    /** Shows the post and binds its live; a post of another pager key is still shown. */
    public void bindData(ContentObject content, int key) {
        bindData(content);
        // A post without detail, video column or live id yields a null id, which unbinds any live
        // and shows no barrage.
        String uuid = content == null || content.contentDetail == null || content.contentDetail.videoColumnContent == null
                ? null : content.contentDetail.videoColumnContent.liveUuid;
        // Binding the same live twice (A then A) keeps the barrage and its comments; a new live (A
        // then B) or none drops the old barrage first.
        if (!TextUtils.equals(uuid, liveUuid)) {
            releaseBarrage();
        }
        liveUuid = uuid;
        // Always resets the live view, stopping the player if this cell holds it, even when the id
        // is unchanged.
        liveVideoView.bind(liveUuid);
        if (liveUuid != null) {
            showBarrage();
        }
    }

    /** Shows the live's comments, and then the messages that its pushes bring. */
    private void showBarrage() {
        // Prevents a second barrage and a second push registration when the same live is bound
        // again.
        if (barrageView != null) {
            return;
        }
        // The stub gives BarrageView a place inside the holder to build its view; releaseBarrage
        // clears it with removeAllViews.
        ViewStub stub = new ViewStub(getContext());
        barrageHolder.addView(stub);
        barrageView = new BarrageView(getContext(), new LiveBarragePlugin(liveUuid));
        barrageView.initBarrageView(stub);
        barrageView.waitForSystemMessage();
        barrageView.fetchCommentList(false);
        // Registered only after the barrage exists.
        PowerMessageCenter.INSTANCE.register(pushListener);
    }

    /**
     * A live comment (20022: nick, content, commentTime) is added to the barrage; 20050 turns the
     * barrage off or on (enableBarrage); a mute (20023, BarrageMuteUser) of the user tells them.
     */
    private void onPush(PowerMessage push) {
        // Pushes for every live arrive through the shared center, so the topic must equal the
        // bound live id; after release all pushes are dropped.
        if (barrageView == null || !TextUtils.equals(push.topic, liveUuid) || push.data == null) {
            return;
        }
        String text = new String(push.data, StandardCharsets.UTF_8);
        // A mute notice shows only when it mutes (status 1) the signed-in user; unmutes and
        // notices for other users are ignored.
        if (push.type == 20023) {
            BarrageMuteUser mute = BarrageMuteUser.parse(text);
            if (mute != null && mute.muteStatus == 1 && mute.uid == UserSession.getInstance().getUserId()) {
                barrageView.addTextMessage(getContext().getString(R.string.dt_live_you_are_muted));
            }
        } else if (push.type == 20022 || push.type == 20050) {
            try {
                JSONObject json = JSON.parseObject(text);
                if (push.type == 20050) {
                    // Degrades only when enableBarrage is explicitly false:
                    // {"enableBarrage":false} passes true, while true or a missing key passes
                    // false.
                    barrageView.degradeBarrage(Boolean.FALSE.equals(json.getBoolean("enableBarrage")));
                    return;
                }
                LiveMessageObject message = new LiveMessageObject();
                message.nick = json.getString("nick");
                message.content = json.getString("content");
                // fastjson's getLongValue gives 0 when commentTime is absent.
                message.timestamp = json.getLongValue("commentTime");
                barrageView.addLiveMessage(message);
            } catch (JSONException e) {
                // A malformed body is logged and the push skipped; the barrage is left as it was.
                LiveLogger.log("LivePostPreviewLayout-onPush bad json: ", text);
            }
        }
    }

    private void releaseBarrage() {
        // Unregisters even when no barrage was shown.
        PowerMessageCenter.INSTANCE.unregister(pushListener);
        if (barrageView != null) {
            barrageView.release();
            // Null marks the barrage gone, which onPush, the toggle and showBarrage all check.
            barrageView = null;
            barrageHolder.removeAllViews();
        }
    }

    public void setMute(boolean mute) {
        liveVideoView.setMute(mute);
    }

    public void release() {
        // Barrage first, then the player, the same order as at the end of a live.
        releaseBarrage();
        liveVideoView.release();
    }
}
