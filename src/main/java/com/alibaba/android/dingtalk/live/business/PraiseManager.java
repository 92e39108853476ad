/*
 * Drives the like button of a live room: it builds a count frame and an animation frame from two
 * view stubs, turns taps and long presses into like sends through a main-looper handler, and keeps
 * the shown total in step with pushed messages. initViews must run first, because initCount and
 * addFavorCount act only once both frames exist, and setLikeConfig pushes the config to the
 * animation frame only after that. initCount registers a single topic-filtered PowerMessageCenter
 * listener and schedules a recurring guide pulse. Every tap and long press first passes
 * checkPraiseDisabled. release tears down the frames, the listener and every pending handler
 * message.
 */
package com.alibaba.android.dingtalk.live.business;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;
import com.alibaba.android.avbase.powermsg.nano.SysBizV1;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.taobao.taolive.sdk.ui.component.FavorCountFrame;
import com.taobao.taolive.sdk.ui.component.FavorFrame;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityChecker;
import unnamed.AppResources;
import unnamed.ConfigManager2;
import unnamed.FeatureToggle;
import unnamed.LikeConfig;
import unnamed.LiveLogger;
import unnamed.LiveSettingParser;
import unnamed.PowerMessageCenter;
import unnamed.ToastUtils2;
import unnamed.UsageTracker;

/***
 * 点赞controller
 */
public class PraiseManager implements View.OnClickListener, View.OnLongClickListener {
    private final Context context;
    private FavorFrame favorFrame;
    public FavorCountFrame favorCountFrame;
    private LikeConfig likeConfig;
    private IDataChangedListener<PowerMessage> dataChangedListener;
    /**
     * Incoming push messages are handled only when their topic equals this, and likes are sent on
     * it, so set it before initCount.
     */
    public String topic;
    /**
     * Read only inside initViews, so it must be set before that call to take effect.
     */
    public boolean uiUpgrade;
    private boolean showAlertOnDisabled;
    /**
     * Like uiUpgrade, this listener is applied only in initViews; setting it later has no effect
     * on an existing count frame.
     */
    public FavorCountFrame.IFavorCountChangedListener favorCountChangedListener;
    /**
     * When true, every tap and long press only shows a toast; it is set through
     * setThumbupDisabled, including from push message type 20021.
     */
    private boolean thumbupDisabled;
    private boolean anchorMode;

    public PraiseManager(Context context) {
        this.context = context;
        // Both switches are read once at construction, so later config changes do not reach an
        // existing instance.
        this.showAlertOnDisabled = ConfigManager2.getBooleanConfig("thumb_up_disable_show_alert");
        this.anchorMode = ConfigManager2.isAnchorMode();
    }

    public final void initViews(ViewStub vFavor, ViewStub vFavorCount) {
        // With either stub null nothing is built and both frames stay null, which turns initCount,
        // addFavorCount and the frame updates into no-ops.
        if (vFavor == null || vFavorCount == null) {
            return;
        }

        favorCountFrame = new FavorCountFrame(context);
        if (favorCountChangedListener != null) {
            favorCountFrame.setFavorCountChangedListener(favorCountChangedListener);
        }
        favorCountFrame.setUiUpgrade(uiUpgrade);
        favorCountFrame.onCreateView(vFavorCount);
        favorCountFrame.getIvPraise().setOnClickListener(this);
        favorCountFrame.getIvPraise().setOnLongClickListener(this);
        // Returns false so click and long click still fire; on release or cancel it removes
        // message 0, which is EVENT_SEND_FAVOR_IMMEDIATELY, ending the long-press repeat loop.
        favorCountFrame.getIvPraise().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    handler.removeMessages(0);
                }
                return false;
            }
        });

        favorFrame = new FavorFrame(context);
        favorFrame.onCreateView(vFavor);
    }

    /**
     * The config is kept for checkPraiseDisabled even before initViews, but initViews does not
     * apply it, so call this after initViews for the animation frame to get it.
     */
    public final void setLikeConfig(LikeConfig config) {
        this.likeConfig = config;
        if (favorFrame != null) {
            favorFrame.updateLikeCfg(likeConfig);
        }
    }

    @Override
    public void onClick(View v) {
        if (checkPraiseDisabled()) {
            return;
        }
        // 取消点赞引导动画
        handler.removeMessages(EVENT_FAVOR_GUIDE);
        // The guide message removed above reschedules itself only when it runs, so a tap ends the
        // recurring pulse; this send carries no obj, so it fires once.
        handler.sendEmptyMessage(EVENT_SEND_FAVOR_IMMEDIATELY);
        // UT
        UsageTracker.track("Zan");
    }

    @Override
    public boolean onLongClick(View v) {
        if (checkPraiseDisabled()) {
            return false;
        }
        // obj set to true below makes the handler repost the send every 100 ms until the touch
        // listener removes message 0 when the finger lifts.
        handler.removeMessages(EVENT_FAVOR_GUIDE);
        Message msg = Message.obtain();
        msg.what = EVENT_SEND_FAVOR_IMMEDIATELY;
        // 长按时循环发送点赞
        msg.obj = true;
        handler.sendMessage(msg);
        return false;
    }

    /**
     * Blocks the like in two cases: thumbupDisabled, with the toast chosen by anchorMode; or a
     * like config marked not valid whose url is non-empty while showAlertOnDisabled is on, which
     * shows an alert with that url. An invalid config with an empty url only logs, and one with a
     * url but the alert switch off lets the like through.
     */
    private boolean checkPraiseDisabled() {
        if (thumbupDisabled) {
            if (anchorMode) {
                ToastUtils2.showToast(AppResources.string.dt_live_anchor_disable_praise);
            } else {
                ToastUtils2.showToast(AppResources.string.dt_live_thumb_up_disable_tips);
            }
            return true;
        }

        if (likeConfig != null && !likeConfig.valid) {
            if (!TextUtils.isEmpty(likeConfig.url)) {
                if (showAlertOnDisabled) {
                    ActivityChecker.showAlert(context, likeConfig.url);
                    return true;
                }
            } else {
                LiveLogger.log("PraiseManager-checkInvalid like msg empty");
            }
        }
        return false;
    }

    /**
     * Every step is null-guarded, so this can run before initViews; clearing dataChangedListener
     * lets a later initCount register again, and passing null below removes both the send loop and
     * the guide pulse.
     */
    public final void release() {
        if (favorFrame != null) {
            favorFrame.onDestroy();
        }
        if (favorCountFrame != null) {
            favorCountFrame.onDestroy();
        }
        if (dataChangedListener != null) {
            PowerMessageCenter.INSTANCE.unregister(dataChangedListener);
            dataChangedListener = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Passes a pushed dig value to both frames; it does nothing until initViews has built them.
     */
    final void addFavorCount(long dig) {
        if (favorFrame != null && favorCountFrame != null) {
            favorFrame.addFavor(dig);
            favorCountFrame.updateFavorCount(dig);
        }
    }

    /**
     * Message codes; 0 is also the literal removed by the touch listener to stop long-press
     * repeats.
     */
    private final static int EVENT_SEND_FAVOR_IMMEDIATELY = 0;
    private final static int EVENT_FAVOR_GUIDE = 1;
    /**
     * Bound to the main looper, so every frame update and animation it runs happens on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case EVENT_FAVOR_GUIDE: {
                    // The guide pulse plays only while the user has not liked yet in this room, as
                    // reported by favorFrame.isMeDoFavor.
                    if (favorFrame != null && favorCountFrame != null && favorCountFrame.getIvPraise() != null) {
                        if (!favorFrame.isMeDoFavor()) {
                            // point at praise button
                            View ivPraise = favorCountFrame.getIvPraise();
                            // Scales the button from 1.0 to 1.2 on both axes; 200 ms per pass with
                            // repeat count 3 in reverse gives four passes (up, down, up, down),
                            // about 800 ms, ending back at 1.0.
                            float scale = 0.2f;
                            ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivPraise, View.SCALE_X, 1.0f, 1 + scale);
                            ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivPraise, View.SCALE_Y, 1.0f, 1 + scale);
                            animatorX.setRepeatCount(3);
                            animatorX.setRepeatMode(ValueAnimator.REVERSE);
                            animatorY.setRepeatCount(3);
                            animatorY.setRepeatMode(ValueAnimator.REVERSE);
                            AnimatorSet animator = new AnimatorSet();
                            animator.playTogether(animatorX, animatorY);
                            animator.setDuration(200);
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animator.start();

                            // Reschedules itself five minutes later only when the pulse actually
                            // played, so once the user has liked the chain stops.
                            handler.sendEmptyMessageDelayed(EVENT_FAVOR_GUIDE, TimeUnit.MINUTES.toMillis(5));
                        }
                    }
                    break;
                }
                case EVENT_SEND_FAVOR_IMMEDIATELY: {
                    // feedback is true only for messages posted by a long press; it is passed to
                    // sendFavor and decides whether the send repeats.
                    boolean feedback = false;
                    if (msg.obj instanceof Boolean) {
                        feedback = (boolean) msg.obj;
                    }
                    // Order per send: increment the shown count, send the like on topic, then
                    // start the count animation.
                    if (favorCountFrame != null) {
                        favorCountFrame.increaseFavorCount();
                    }
                    if (favorFrame != null) {
                        favorFrame.sendFavor(topic, feedback);
                    }
                    if (favorCountFrame != null) {
                        favorCountFrame.startAnimator();
                    }
                    // Reposts itself every 100 ms, so holding for one second sends about ten
                    // likes; only removeMessages(0) from the touch listener or release breaks the
                    // chain.
                    if (feedback) {
                        Message obj = Message.obtain();
                        obj.what = EVENT_SEND_FAVOR_IMMEDIATELY;
                        obj.obj = true;
                        // 长按每100毫秒发送一次
                        this.sendMessageDelayed(obj, 100);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Seeds both frames with the initial count; the listener is registered and the five-minute
     * guide timer started only once, while repeated calls only reseed the counts.
     */
    public final void initCount(final long count) {
        if (favorFrame != null && favorCountFrame != null) {
            favorFrame.initBizCount(count);
            favorCountFrame.updateFavorCount(count);
            if (dataChangedListener == null) {
                dataChangedListener = new IDataChangedListener<PowerMessage>() {
                    @Override
                    public void onDataChanged(PowerMessage msg) {
                        // Messages for other topics and null messages are ignored.
                        if (msg != null && TextUtils.equals(msg.topic, topic)) {
                            switch (msg.type) {
                                // First tries the binary summary payload; if a dig entry is found
                                // it is applied and the method returns, while any decode failure,
                                // missing map or missing key falls through to the JSON path.
                                case 102:
                                    try {
                                        byte[] data = msg.data;
                                        if (data != null) {
                                            Map<String, Long> summary = SysBizV1.Summary.fromBytes(data).mPayloadData;
                                            if (summary != null) {
                                                Long dig = summary.get("dig");
                                                if (dig != null) {
                                                    addFavorCount(dig);
                                                    return;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // ignore...
                                    }
                                    // Fallback only when FeatureToggle is enabled: the bytes are
                                    // decoded with the platform default charset and parsed as
                                    // JSON, and optLong gives 0 when dig is absent.
                                    if (FeatureToggle.isEnabled() && msg.data != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(new String(msg.data));
                                            addFavorCount(jsonObject.optLong("dig"));
                                        } catch (JSONException e) {
                                            LiveLogger.log("handlePowerMessage, error=", e.getMessage());
                                        }
                                    }
                                    break;
                                // A parsed settings object applies its disableThumbup flag; a null
                                // parse result leaves the current state unchanged.
                                case 20021:
                                    LiveInteractionSettingObject object = LiveSettingParser.parse(msg.data);
                                    if (object != null) {
                                        setThumbupDisabled(object.disableThumbup);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                };
                PowerMessageCenter.INSTANCE.register(dataChangedListener);
                handler.sendEmptyMessageDelayed(EVENT_FAVOR_GUIDE, TimeUnit.MINUTES.toMillis(5));
            }
        }
    }

    /**
     * Expects initViews to have built favorCountFrame, since the new state is pushed to it
     * directly.
     */
    public final void setThumbupDisabled(boolean disabled) {
        this.thumbupDisabled = disabled;
        favorCountFrame.updateThumbup(thumbupDisabled);
    }
}
