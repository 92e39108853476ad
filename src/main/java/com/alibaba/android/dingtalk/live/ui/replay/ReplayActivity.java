/*
 * Plays a recorded live. onCreate wires up the views, the player, the gestures, the praise counter
 * and the comment input, then fetches the live's detail. On success, show fills in the title,
 * stores the detail and play URL in the shared ReplayManager session, builds the comment barrage
 * and starts playback. A one-second ticker on the main-looper handler drives progress and reposts
 * itself only while the player is playing; the same handler also takes messages that end buffering
 * or restart the stream. A static flag, shared by every instance, records whether playback should
 * be running: the play button and the restart check read it, and the cast callback clears it.
 * onDestroy drops all pending handler work, releases the player and helpers, and empties the
 * session.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.avbase.barrage.FixedRecyclerView;
import com.alibaba.android.avbase.idl.model.InteractCommentModel;
import com.alibaba.android.avbase.plugin.title.TitleWidget;
import com.alibaba.android.avbase.widget.menu.FunctionMenuDialog;
import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener;
import com.alibaba.android.dingtalk.live.barrage.live.BarrageDataConverter;
import com.alibaba.android.dingtalk.live.business.PraiseManager;
import com.alibaba.android.dingtalk.live.business.holmes.PlayHolmesWorker;
import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.alibaba.android.dingtalk.live.idl.service.LiveIService;
import com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController;
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.videokit.base.ScreenshotHelper;
import com.alibaba.android.dingtalk.videokit.base.VideoPlayer;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.selrovel.idl.client.RequestHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AdjustIndicator;
import unnamed.AdjustPopupView;
import unnamed.BarrageAdapterWrapper;
import unnamed.BarrageInputController;
import unnamed.BarrageUtils;
import unnamed.CommentApi;
import unnamed.CommentConverter;
import unnamed.ConversationCallback;
import unnamed.DDError;
import unnamed.LiveCallback;
import unnamed.LiveDetailResult;
import unnamed.MainHandler;
import unnamed.PowerMessageCenter;
import unnamed.PowerMessageListener;
import unnamed.R;
import unnamed.RecordBarrageFrame;
import unnamed.ScrollListener;
import unnamed.ServiceLocator;
import unnamed.UsageTracker;

/**
 * The replay of a recorded live, opened by the route https://live.app.example/replay.html?uuid=ID:
 * the video with its progress, play/pause, the title bar and the praise count, and below it the
 * live's comments and group messages as a barrage.
 */
public class ReplayActivity extends Activity {
    /**
     * Static, so one value is shared by every instance. onPlayStarted sets it and
     * clearPlaybackState resets it, and it outlives any single screen because onDestroy leaves it
     * as it is.
     */
    private static boolean playingState;
    /** Set from the "more" menu: the replay plays on while its screen is in the background. */
    private static boolean backgroundPlay;

    public Context context;
    public String uuid;
    public String conversationId;
    public String liveTitle;
    public VideoPlayer player;
    public boolean isSeeking;
    public int seekPosition;
    public boolean isTransformed;
    public boolean isTransformLocked;
    public View transformView;
    public TextView currentTimeText;
    public TextView durationText;
    public SeekBar progressBar;
    public View loadingView;
    public View bufferingView;
    /** Live streams hide buffering on start; a replay is not one. */
    public boolean liveMode;
    /** 1: a recorded stream, whose "not found" (-404) is retried. */
    public int playMode = 1;
    /**
     * Final and created with the activity, so callers never find it null; the cast callback flips
     * projecting on start and stop, and isProjecting reads it.
     */
    public final ReplayInfo replayInfo = new ReplayInfo();
    public ImageView playButton;
    public LiveInteractionSettingObject interactionSetting;
    public BarrageAdapterWrapper danmakuView;
    public ScreenLock screenLock;
    /** 0: no sharing, 1: also outside the app, else within it. */
    public int sharePermission;
    public String shareText;
    public String coverUrl;
    public ScreenshotHelper screenshotHelper;
    public View projectionView;
    FunctionMenuDialog menuDialog;
    ProgressDialog loadingDialog;
    public RecordBarrageFrame barrageFrame;
    TextView settingText;
    PraiseManager praiseManager;
    BarrageInputController inputController;
    AdjustIndicator adjustIndicator;
    public AdjustPopupView adjustPopup;
    /**
     * updateProgress cancels this on MainHandler at every tick, so the adjust indicator is hidden
     * only if no tick comes first.
     */
    final Runnable hideAdjustRunnable = () -> adjustIndicator.setVisible(false);
    /** 1991 buffering over, 1992 retry the stream, 1994 check that it still plays. */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1991) {
            bufferingView.setVisibility(View.GONE);
        } else if (msg.what == 1992 || msg.what == 1994 && !player.isPlaying() && isPlayingState()) {
            player.setup();
            player.start();
        }
        return true;
    });
    /**
     * A single instance is kept so that removeCallbacks in updateProgress and onPlayStopped can
     * find and cancel the pending tick.
     */
    private final Runnable progressTicker = new ProgressTicker(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_replay);
        context = this;
        Uri data = getIntent().getData();
        // With no intent data, or no uuid parameter, uuid stays null and that null is what the
        // detail request receives.
        uuid = data == null ? null : data.getQueryParameter("uuid");
        loadingView = findViewById(R.id.replay_loading);
        bufferingView = findViewById(R.id.replay_buffering);
        playButton = (ImageView) findViewById(R.id.replay_play);
        currentTimeText = (TextView) findViewById(R.id.replay_current_time);
        durationText = (TextView) findViewById(R.id.replay_duration);
        progressBar = (SeekBar) findViewById(R.id.replay_progress);
        transformView = findViewById(R.id.replay_transform_reset);
        settingText = (TextView) findViewById(R.id.replay_setting_tip);
        // The seek bar runs from 0 to 1000 however long the video is, so positions must be scaled
        // into this range both when shown and when read back.
        progressBar.setMax(1000);
        player = new VideoPlayer(this);
        player.setLifecycleListener(new PlayerLifecycleListener(this));
        ((ViewGroup) findViewById(R.id.replay_video)).addView(player);
        // The lambda reads uuid each time it is called rather than capturing a copy, and the
        // worker is stored in the session so onDestroy can stop it.
        ReplayManager.Instance.getSession().holmesWorker = PlayHolmesWorker.create("replay", () -> uuid);
        player.setVideoStatusListener(ReplayManager.Instance.getSession().holmesWorker);
        progressBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        MediaPlayGestureController gestures = new MediaPlayGestureController(this, player);
        gestures.transformListener = new GestureTransformListener(this);
        gestures.doubleTapListener = new DoubleTapListener(this);
        adjustIndicator = new AdjustIndicator(this);
        gestures.adjustListener = new GestureAdjustListener(this);
        // A tap on the reset view undoes whatever pan or zoom the gesture controller applied.
        transformView.setOnClickListener(v -> gestures.reset());
        playButton.setOnClickListener(v -> {
            // The flag is cleared before pausing so that a later 1994 check, which restarts only
            // while the flag is set, does not undo the user's pause.
            if (isPlayingState()) {
                clearPlaybackState();
                pause();
            } else {
                play();
            }
        });
        screenLock = new ScreenLock(findViewById(R.id.replay_controls));
        findViewById(R.id.replay_lock).setOnClickListener(new ScreenLockClickListener(this));
        praiseManager = new PraiseManager(this);
        praiseManager.topic = uuid;
        praiseManager.favorCountChangedListener = new FavorCountListener(this);
        praiseManager.initViews((ViewStub) findViewById(R.id.replay_favor_anim), (ViewStub) findViewById(R.id.replay_favor));
        inputController = new BarrageInputController(this);
        inputController.initInputFrame((ViewStub) findViewById(R.id.replay_input));
        inputController.setInputListener(new BarrageInputListener() {
            @Override
            public void onSendAction(String msg) {
                sendComment(msg);
            }

            @Override
            public void onInputMoveUp(int height) {
            }

            @Override
            public void onInputPanelVisibilityChanged(int visibility) {
            }
        });
        findViewById(R.id.replay_comment).setOnClickListener(v -> inputController.resetInput());
        projectionView = findViewById(R.id.replay_projection);
        findViewById(R.id.replay_more).setOnClickListener(v -> showMenu());
        // Nothing plays until this request returns: success hands the result to show, and failure
        // only hides the loading view and toasts the reason.
        loadLiveDetail(new DDCallback<LiveDetailResult>() {
            @Override
            public void onSuccess(LiveDetailResult result) {
                show(result);
            }

            @Override
            public void onFail(DDError error) {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(ReplayActivity.this, error.reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Loads the live's detail from the live service; the result reaches the callback. */
    void loadLiveDetail(DDCallback callback) {
        // Both outcomes of the service call go through the relay, which then reaches the given
        // callback.
        LiveDetailRelay relay = new LiveDetailRelay(this, callback);
        ServiceLocator.get(LiveIService.class).getLiveDetail(uuid, new RequestHandler<LiveDetailModel>() {
            @Override
            public void onSuccess(LiveDetailModel detail) {
                // The raw model is wrapped in a LiveDetailResult because that is the type the
                // callback and the session both hold.
                LiveDetailResult result = new LiveDetailResult();
                result.liveDetail = detail;
                relay.onSuccess(result);
            }

            @Override
            public void onException(String code, String reason) {
                relay.onFail(new DDError(code, reason));
            }
        });
    }

    private void show(LiveDetailResult result) {
        LiveDetailModel detail = result.liveDetail;
        ReplayManager session = ReplayManager.Instance.getSession();
        session.replayData = result;
        // The session keeps the play URL because the cast request reads it from there rather than
        // from the activity.
        session.liveUrl = detail.playUrl;
        conversationId = detail.cid;
        liveTitle = detail.title;
        coverUrl = detail.coverUrl;
        sharePermission = detail.sharePermission;
        // The full route string the screen was opened with serves as the share text.
        shareText = getIntent().getDataString();
        new TitleWidget(findViewById(R.id.replay_back), findViewById(R.id.replay_avatar),
                (TextView) findViewById(R.id.replay_anchor), (TextView) findViewById(R.id.replay_title),
                new TitleBarCallback(this)).bind(detail.anchorNick, detail.title);
        praiseManager.initCount(detail.praiseCount);
        player.setDataSource(detail.playUrl, detail.duration);
        // The comment switch is copied into a fresh settings object before initBarrage, since the
        // barrage frame is built with it.
        LiveInteractionSettingObject setting = new LiveInteractionSettingObject();
        setting.disableComment = detail.disableComment;
        interactionSetting = setting;
        // Order matters here: updateSettingUi reads barrageFrame.recyclerView, so calling it
        // before initBarrage would hit a null frame.
        initBarrage(detail);
        updateSettingUi();
        // The data source is set before setup, and setup comes before play, so the player knows
        // its URL and duration when it starts.
        player.setup();
        play();
    }

    /** The barrage under the video: the live's comments and its group's messages, paged on scroll. */
    private void initBarrage(LiveDetailModel detail) {
        RecordBarrageFrame frame = new RecordBarrageFrame(this, interactionSetting, new InteractionSettingCallback(this));
        frame.recyclerView = (FixedRecyclerView) findViewById(R.id.replay_barrage);
        frame.layoutManager = new LinearLayoutManager(this);
        frame.recyclerView.setLayoutManager(frame.layoutManager);
        frame.adapterWrapper = new BarrageAdapterWrapper(frame.recyclerView);
        BarrageUtils.setupCopyToClipboard(frame.adapterWrapper, this);
        frame.dataConverter = new BarrageDataConverter();
        frame.degradeListener = new BarrageDegradeListener(this);
        frame.liveUuid = detail.uuid;
        frame.conversationId = detail.cid;
        frame.startTime = detail.startTime;
        frame.endTime = detail.endTime;
        frame.scrollListener = new ScrollListener(frame);
        frame.recyclerView.addOnScrollListener(frame.scrollListener);
        frame.powerMessageListener = new PowerMessageListener(frame);
        // The listener stays registered until onDestroy unregisters it, and that happens only if
        // this method ever ran.
        PowerMessageCenter.INSTANCE.register(frame.powerMessageListener);
        // danmakuView and frame.adapterWrapper refer to the same adapter.
        danmakuView = frame.adapterWrapper;
        barrageFrame = frame;
        // Past comments come from the frame, and group messages arrive through the conversation
        // callback once the conversation with the live's cid is found.
        frame.loadComments();
        IMEngine.getIMService(ConversationService.class).getConversation(new ConversationCallback(frame), detail.cid);
    }

    public static void setPlaybackRate(ReplayActivity activity, RecordRateFrame.Rate rate) {
        // For example, rate_2_0 passes 2f to the player and rate_1_0 passes 1f.
        activity.player.setPlaybackRate(rate.value);
    }

    int getStatusBarHeight() {
        return ActivityChecker.getStatusBarHeight(this);
    }

    /** Posts the user's comment to the live and appends it to the barrage once stored. */
    void sendComment(String content) {
        CommentApi.addComment(uuid, content, new LiveCallback<InteractCommentModel>() {
            @Override
            public void onSuccess(InteractCommentModel comment) {
                inputController.hideInputFrame();
                // The stored comment is wrapped in a one-element list so it goes through the same
                // converter as loaded pages; the input frame closes only after the server accepts
                // the comment.
                barrageFrame.adapterWrapper.addItems(CommentConverter.convert(Collections.singletonList(comment)), 500, null);
            }

            @Override
            public void onException(String code, String reason) {
                Toast.makeText(ReplayActivity.this, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows the interaction settings: no barrage and a notice while comments are off. */
    public void updateSettingUi() {
        // A null setting counts as comments on. With disableComment true, the barrage and the
        // comment button are hidden and the notice is shown.
        boolean commentsOff = interactionSetting != null && interactionSetting.disableComment;
        barrageFrame.recyclerView.setVisibility(commentsOff ? View.GONE : View.VISIBLE);
        settingText.setVisibility(commentsOff ? View.VISIBLE : View.GONE);
        findViewById(R.id.replay_comment).setVisibility(commentsOff ? View.GONE : View.VISIBLE);
    }

    public static void applyBarrageDegrade(ReplayActivity activity, boolean degrade) {
        // Degrading hides the barrage. Lifting it shows the barrage again and posts a refresh onto
        // the main-looper handler.
        activity.barrageFrame.recyclerView.setVisibility(degrade ? View.GONE : View.VISIBLE);
        if (!degrade) {
            activity.handler.post(new DanmakuRefreshTask(activity));
        }
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void play() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    /** Has the player report its position and, while playing, ticks again a second later. */
    public void updateProgress() {
        // Any pending tick is removed first so a call made while one is queued, such as from
        // onPlayStarted, never leaves two ticks running.
        handler.removeCallbacks(progressTicker);
        MainHandler.get().removeCallbacks(hideAdjustRunnable);
        // Each tick also dismisses an open adjust popup.
        if (adjustPopup != null) {
            adjustPopup.dismiss();
        }
        player.reportProgress();
        // A stopped or paused player gets no new tick, so ticking ends by itself until
        // onPlayStarted calls this again.
        if (player.isPlaying()) {
            handler.postDelayed(progressTicker, 1000L);
        }
    }

    public static void onPlayStarted(ReplayActivity activity) {
        playingState = true;
        activity.updateProgress();
    }

    public static void onPlayStopped(ReplayActivity activity) {
        // Cancels only a tick that has not yet run; the playing flag is left unchanged.
        activity.handler.removeCallbacks(activity.progressTicker);
    }

    public static boolean isPlayingState() {
        return playingState;
    }

    public static void clearPlaybackState() {
        playingState = false;
    }

    public static void showAnchorInfo(ReplayActivity activity) {
        // Reads the detail from the session, so this needs a detail loaded by show and not yet
        // emptied by clear.
        LiveDetailModel detail = ReplayManager.Instance.getSession().replayData.liveDetail;
        Toast.makeText(activity, detail.anchorNick, Toast.LENGTH_SHORT).show();
    }

    /** The "more" menu: barrage, small window, share, screenshot, cast, background play, video to text. */
    void showMenu() {
        menuDialog = new FunctionMenuDialog(this, new MenuItemListener(this));
        menuDialog.setOnDismissListener(new MenuDismissListener(this));
        menuDialog.setItems(menuItems());
        menuDialog.show();
    }

    List<FunctionMenuDialog.MenuItem> menuItems() {
        int[] titles = {R.string.dt_live_menu_barrage, R.string.dt_live_menu_small_window, R.string.dt_live_menu_share,
                R.string.dt_live_menu_screenshot, R.string.dt_live_menu_cast, R.string.dt_live_menu_bg_play,
                R.string.dt_common_video_to_text};
        List<FunctionMenuDialog.MenuItem> items = new ArrayList<>();
        // Item ids start at 1 and follow the order of the titles: share is 3, cast is 5, and video
        // to text is 7.
        for (int i = 0; i < titles.length; i++) {
            items.add(new FunctionMenuDialog.MenuItem(i + 1, getString(titles[i])));
        }
        return items;
    }

    public static void refreshMenu(ReplayActivity activity) {
        // A null dialog means the menu is closed, since onMenuDismissed clears the field, and then
        // nothing is rebuilt.
        if (activity.menuDialog != null) {
            activity.menuDialog.setItems(activity.menuItems());
        }
    }

    public static void onMenuDismissed(ReplayActivity activity) {
        activity.menuDialog = null;
    }

    /** Shows or hides the comments under the video. */
    public static void toggleBarrage(ReplayActivity activity, String from) {
        UsageTracker.track(from);
        View barrage = activity.barrageFrame.recyclerView;
        // Only VISIBLE counts as shown, so a barrage that is GONE or INVISIBLE becomes VISIBLE.
        barrage.setVisibility(barrage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The replay goes on in a picture-in-picture window. */
    public void openSmallWindow() {
        enterPictureInPictureMode();
    }

    public boolean isProjecting() {
        return replayInfo.projecting;
    }

    /** Readies casting: the casting panel stops it when tapped. */
    public static void showCastMenu(ReplayActivity activity) {
        // Each call replaces the session's controller. The panel's click looks up the session's
        // controller when tapped, so it stops whichever one is current then.
        ReplayManager.Instance.getSession().projection = new ProjectionViewController(new ReplayProjectionCallback(activity));
        activity.projectionView.setOnClickListener(v -> ReplayManager.Instance.getSession().projection.stop());
    }

    public static void startCasting(ReplayActivity activity) {
        // Needs showCastMenu to have set the session's controller; before that, or after clear,
        // the field is null.
        ReplayManager.Instance.getSession().projection.start();
    }

    public static void startBackgroundPlay() {
        backgroundPlay = true;
    }

    /** Asks the live service to turn the replay into text; the answer reaches VideoToTextCallback. */
    public static void startVideoToText(ReplayActivity activity) {
        // VideoToTextCallback dismisses this dialog on every outcome that finds the activity still
        // alive.
        activity.loadingDialog = ProgressDialog.show(activity, null, activity.getString(R.string.dt_common_video_to_text));
        ServiceLocator.get(LiveIService.class).createFlashMinutesFromLiveReplay(activity.uuid, new VideoToTextCallback(activity));
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // The field is nulled after dismissing, so a second call does nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** Menu items 8 to 10 have no action in this fragment. */
    public static void onExtraAction8(ReplayActivity activity) {
    }

    public static void onExtraAction9(ReplayActivity activity) {
    }

    public static void onExtraAction10(ReplayActivity activity) {
    }

    /** Without background play the replay pauses when its screen leaves the foreground. */
    @Override
    protected void onStop() {
        // backgroundPlay is static, so a choice made from the menu stays in force until onDestroy
        // resets it.
        if (!backgroundPlay) {
            pause();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending tick and every 1991, 1992 and 1994 message, so none
        // of them reaches the player after it is released below.
        handler.removeCallbacksAndMessages(null);
        backgroundPlay = false;
        if (barrageFrame != null) {
            // barrageFrame is null when the detail never loaded, and in that case no listener was
            // registered.
            PowerMessageCenter.INSTANCE.unregister(barrageFrame.powerMessageListener);
        }
        player.release();
        praiseManager.release();
        inputController.destroy();
        // The worker is stopped before clear, because clear sets the session's holmesWorker to
        // null.
        PlayHolmesWorker.stop(ReplayManager.Instance.getSession().holmesWorker);
        // instance and Instance are the same holder, so this empties the session used above.
        ReplayManager.instance.get().clear();
        super.onDestroy();
    }

    /** The replay's playback settings. */
    public static final class ReplayInfo {
        public int playCheckIntervalSeconds = 10;
        public boolean projecting;
    }

    /** Locks the screen: the controls hide and taps on the video are ignored until unlocked. */
    public static final class ScreenLock {
        /**
         * Starts unlocked; the lock button's listener reads this before toggling.
         */
        public boolean locked;
        private final View controls;

        ScreenLock(View controls) {
            this.controls = controls;
        }

        public void toggle() {
            locked = !locked;
            // INVISIBLE rather than GONE keeps the controls' layout space, so the screen does not
            // shift while locked.
            controls.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
