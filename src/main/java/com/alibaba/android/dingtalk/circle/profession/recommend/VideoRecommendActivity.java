/*
 * Shows a full-screen, vertically paged list of video posts with recommendations. It loads posts
 * from one of four sources, tried in order: a shared data bridge named in the intent, a serialized
 * post, a post id with a token, or the query parameters of the launch URI. When it has only post
 * ids, it fetches the contents first and builds the layout in the callback; otherwise it builds
 * the layout at once. The mute state is shared by the mute button, the volume broadcast receiver
 * and onResume, which all end in applyMuteSetting. Counters kept in preferences limit how often
 * the like and slide-up guides appear.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.circle.profession.BaseProfessionCircleActivity;
import com.alibaba.android.dingtalk.circle.profession.data.PostsPreviewDataBridgeManager;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentRequest;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentsRequest;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.MiniPost;
import com.alibaba.android.dingtalk.circle.profession.monitor.events.GroupSubscribeEvent;
import com.alibaba.android.dingtalk.circle.profession.recommend.widgets.MuteView;
import com.alibaba.android.dingtalk.circle.profession.viewholder.IPostPreviewAnimator;
import com.alibaba.android.dingtalk.circle.profession.widget.VideoPagerAnimateView;
import com.alibaba.android.dingtalk.circle.profession.widget.animator.PagerLikeAnimator;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.laiwang.photokit.swipe.SwipeObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.CircleApiService;
import unnamed.CircleCommonEvent;
import unnamed.CircleController;
import unnamed.CircleEventBus;
import unnamed.CircleGrayUtil;
import unnamed.CircleLogUtil;
import unnamed.CircleTimeUtil;
import unnamed.CircleUtTracker;
import unnamed.CollectionUtils3;
import unnamed.DefaultCircleController;
import unnamed.MainThreadHandler;
import unnamed.MuteStyle;
import unnamed.PostCommentEvent;
import unnamed.PrefWriter;
import unnamed.PushSettingHelper;
import unnamed.R;
import unnamed.SafeIntentUtil;
import unnamed.UserFollowStatusEvent;
import unnamed.VideoPagerParams;

/**
 * Receives its own control clicks and pager events, and acts as the preview animator that the
 * pager calls for guides, like effects and background fades.
 */
public class VideoRecommendActivity extends BaseProfessionCircleActivity implements View.OnClickListener,
        VideoRecommendView.IPagerEventListener, IPostPreviewAnimator {

    /**
     * Static, so the value is shared by every instance in the process, not kept per activity.
     */
    private static boolean muteHintShown;
    /**
     * Posts with full content, ready for display; filled from the intent or from the network
     * response.
     */
    private List<ContentObject> contentObjects;
    /**
     * Post id and token pairs that still need a network fetch before anything can be shown.
     */
    private List<MiniPost> miniPosts;
    private String detailUrl;
    private String closeJumpUrl;

    private Map<String, String> utParams;

    private boolean mutePlay = VideoRecommendView.isDefaultMutePlay();

    private boolean zoomAnimation = true;
    /**
     * Follows onPageSelected; while the current page is not a video, the mute button is hidden.
     */
    private boolean pageVisible = true;
    /**
     * Set in onPause so onResume can tell a return to the page apart from the first resume.
     */
    private boolean paused;
    private boolean showSlideUpGuide = true;
    private boolean enableSlipGuide;
    private boolean disableRec;
    private View listRootView;
    private VideoRecommendView recommendView;
    private MuteView muteView;
    private VideoPagerAnimateView animateView;
    private PagerLikeAnimator likeAnimator;
    private AudioManager audioManager;
    private SwipeObject swipeObject;
    /**
     * When present, it supplies the posts, and the other post extras in the intent are never read.
     */
    private PostsPreviewDataBridgeManager.IDataBridge dataBridge;
    private String detailQueryInfo;
    private long postId;
    private String reqId;

    private long functionId;

    private View likeAnimateView;

    /**
     * Identity value passed both to the pager view and to the like animator.
     */
    private int instanceKey;
    private int postIndex;
    private int seekProgress;
    private int zoomShowDuration;
    private int fromPageKey;
    /**
     * Starts at 0, so the first layout with a nonzero width always resizes the pager.
     */
    private int lastListWidth;

    /**
     * Posted 800 ms after a like animation starts, to stop it.
     */
    private final Runnable hideLikeRunnable = () -> stopLikeAnimator();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceKey = hashCode();
        
        // 1. parse intent
        Intent intent = getIntent();
        if (intent != null) {
            // Read before the other extras; returns null when the intent has no map under the page
            // args key.
            utParams = parseUtPageArgs();
            detailUrl = intent.getStringExtra("detailUrl");
            fromPageKey = intent.getIntExtra("extra_from_page_key", 0);
            closeJumpUrl = intent.getStringExtra("closeJumpUrl");
            mutePlay = intent.getBooleanExtra("mutePlay", VideoRecommendView.isDefaultMutePlay());
            enableSlipGuide = intent.getBooleanExtra("enableVideoSlipGuide", false);
            // May be replaced later by the URI's functionId when the URI fallback runs.
            parseFunctionId(intent.getStringExtra("functionId"));

            String bridgeKey = intent.getStringExtra("extra_bridge_key");
            // This field is used only with the data bridge, where it picks the starting post; it
            // is -1 when absent.
            postId = intent.getLongExtra("extra_post_id", -1L);
            if (bridgeKey != null) {
                dataBridge = PostsPreviewDataBridgeManager.getInstance().getDataBridge(bridgeKey);
            }

            // Reached when there was no bridge key or the manager returned no bridge for it; posts
            // are then read from the extras.
            if (dataBridge == null) {
                zoomAnimation = intent.getBooleanExtra("extra_enable_zoom_animation", true);
                swipeObject = intent.getParcelableExtra("extra_swipe_object");
                ContentObject cb = (ContentObject) intent.getSerializableExtra("extra_video_post");
                if (cb != null) {
                    this.detailQueryInfo = cb.detailQueryInfo;
                    contentObjects = new ArrayList<>();
                    contentObjects.add(cb);
                }
                // A local variable that shadows the field, read from a different extra ("postId"
                // rather than "extra_post_id").
                long postId = intent.getLongExtra("postId", -1L);
                String token = intent.getStringExtra("token");
                if (postId > 0) {
                    miniPosts = new ArrayList<>();
                    miniPosts.add(new MiniPost(postId, token));
                }

                disableRec = intent.getBooleanExtra("disableRec", false);
                showSlideUpGuide = intent.getBooleanExtra("showSlideUpGuide", true);

                reqId = intent.getStringExtra("req");

                // The default is -1; a value above 1000 has 1000 removed, so 1500 becomes 500
                // while 1000 stays 1000.
                seekProgress = intent.getIntExtra("extra_seek_progress", -1);
                zoomShowDuration = intent.getIntExtra("zoomShowDuration", -1);
                if (seekProgress > 1000) {
                    seekProgress -= 1000;
                }

                // if no postId and no video post, use the uri query params
                if (CollectionUtils3.isEmpty(contentObjects) && CollectionUtils3.isEmpty(miniPosts)) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        // Any parse failure is logged here; for example, a non-numeric postId
                        // throws after an empty miniPosts list was created, so step 2 finishes the
                        // page.
                        try {
                            String disableRecStr = uri.getQueryParameter("disableRec");
                            if (!TextUtils.isEmpty(disableRecStr)) {
                                disableRec = Boolean.parseBoolean(disableRecStr);
                            }

                            String slideUpGuide = uri.getQueryParameter("showSlideUpGuide");
                            if (!TextUtils.isEmpty(slideUpGuide)) {
                                showSlideUpGuide = Boolean.parseBoolean(slideUpGuide);
                            }

                            String postIdValue = uri.getQueryParameter("postId");
                            String tokenValue = uri.getQueryParameter("token");
                            String postIndexValue = uri.getQueryParameter("postIndex");
                            detailUrl = uri.getQueryParameter("detailUrl");
                            closeJumpUrl = uri.getQueryParameter("closeJumpUrl");

                            String detailQueryInfo = uri.getQueryParameter("detailQueryInfo");
                            if (!TextUtils.isEmpty(detailQueryInfo)) {
                                this.detailQueryInfo = Uri.decode(detailQueryInfo);
                            }
                            String mutePlayValue = uri.getQueryParameter("mutePlay");
                            // Unlike the other parameters, a missing mutePlay resets to the
                            // default, overriding the intent extra.
                            if (TextUtils.isEmpty(mutePlayValue)) {
                                mutePlay = VideoRecommendView.isDefaultMutePlay();
                            } else {
                                mutePlay = Boolean.parseBoolean(mutePlayValue);
                            }
                            // Boolean.parseBoolean returns false for a missing parameter, so the
                            // slip guide is then turned off.
                            enableSlipGuide = Boolean.parseBoolean(uri.getQueryParameter("enableVideoSlipGuide"));
                            parseFunctionId(uri.getQueryParameter("functionId"));


                            // A single postId takes priority; the posts JSON list and postIndex
                            // are read only when postId is missing.
                            if (!TextUtils.isEmpty(postIdValue)) {
                                // use single postId
                                miniPosts = new ArrayList<>();
                                MiniPost miniPost = new MiniPost();
                                miniPost.postId = Long.parseLong(postIdValue);
                                miniPost.token = tokenValue;
                                miniPosts.add(miniPost);
                            } else {
                                // use all posts
                                String posts = uri.getQueryParameter("posts");
                                // An all-digit string too large for an int makes parseInt throw,
                                // which the outer handler catches, so the posts list is never
                                // parsed.
                                if (!TextUtils.isEmpty(postIndexValue) && TextUtils.isDigitsOnly(postIndexValue)) {
                                    postIndex = Integer.parseInt(postIndexValue);
                                }
                                try {
                                    // On failure miniPosts keeps its previous value, which is
                                    // empty on this path, so the page finishes in step 2.
                                    miniPosts = JSON.parseObject(posts, new TypeReference<List<MiniPost>>() {
                                    }.getType());
                                } catch (Throwable t) {
                                    CircleLogUtil.log("parse posts error: ", t.toString());
                                }
                            }
                        } catch (Throwable t) {
                            CircleLogUtil.log("parse post error: ", t.toString());
                        }
                    }
                }
            }
        }

        // 2. do sth or finish
        if (CollectionUtils3.isEmpty(contentObjects) && CollectionUtils3.isEmpty(miniPosts) && dataBridge == null) {
            CircleLogUtil.log("VRA, ", "no posts finish page");
            finishWithError();
            // The early return skips registering the volume receiver and the event bus below;
            // onDestroy wraps the receiver removal in a try for this reason.
            return;
        } else {
            // In the ids-only case the layout is not set here; showContentView runs in the fetch
            // callback.
            if (CollectionUtils3.isEmpty(contentObjects) && dataBridge == null) {
                requestPosts();
            } else {
                showContentView();
            }
        }

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The receiver updates mutePlay whenever the music stream volume changes; see
        // volumeReceiver.
        registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        CircleEventBus.getDefault().register(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        applyNavigationBarStyle();
    }

    @Override
    public void setContentView(int layoutResID, boolean colorful, boolean statusBarIconStyle) {
        super.setContentView(layoutResID, colorful, statusBarIconStyle);
        applyNavigationBarStyle();
    }

    private void applyNavigationBarStyle() {
        // make navigation bar black when android o
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getWindow() != null && getWindow().getDecorView() != null) {
            View decorView = getWindow().getDecorView();
            // Clearing the light-navigation flag keeps the bar's icons light against the black bar
            // set on the next line.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.black));
        }
    }

    @Override
    public final CircleController createController() {
        CircleController dynamicDetailController = new DefaultCircleController();
        dynamicDetailController.setScene("detail");
        return dynamicDetailController;
    }

    private void showContentView() {
        // bindControls must follow setContentView because it looks up the views that this layout
        // creates.
        setContentView(R.layout.activity_video_post);
        bindControls();
    }

    @Override
    public void onPostCommentEvent(PostCommentEvent event) {
        if (event == null) {
            return;
        }
        // Type 0 adds a comment to the pager and type 1 removes it; any other type is ignored.
        switch (event.type) {
            case 0:
                if (recommendView != null) {
                    recommendView.onCommentAdded(event.data);
                }
                break;
            case 1:
                if (recommendView != null) {
                    recommendView.onCommentRemoved(event.data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserFollowStatusChanged(UserFollowStatusEvent event) {
        if (event == null) {
            return;
        }
        if (recommendView != null) {
            recommendView.updateFollowStatus(event.uid, event.followStatus);
        }
    }

    /**
     * Builds one request entry per non-null MiniPost, keeping their order, and sends them all in a
     * single scene request.
     */
    private void requestPosts() {
        CCGetContentsRequest request = new CCGetContentsRequest();
        request.contentRequest = new ArrayList<>();
        for (MiniPost miniPost : miniPosts) {
            if (miniPost != null) {
                CCGetContentRequest cr = new CCGetContentRequest();
                cr.postId = miniPost.postId;
                cr.token = miniPost.token;
                request.contentRequest.add(cr);
            }
        }
        CircleApiService.getInstance().requestPostsByScene(request, new ApiEventListener() {
            @Override
            public void onProgress(Object data, int progress) {

            }

            @Override
            public void onDataReceived(Object data) {
                List<ContentObject> objects = (List<ContentObject>) data;
                // The response can arrive after the activity has died, so no view work is done in
                // that case.
                if (!ActivityChecker.isActivityAlive(VideoRecommendActivity.this)) {
                    return;
                }

                contentObjects = objects;
                // A null or empty result is treated like a failure: a toast is shown and the page
                // finishes.
                if (!CollectionUtils3.isEmpty(contentObjects)) {
                    showContentView();
                } else {
                    CircleLogUtil.log("VRA, ", "request posts error: empty result");
                    finishWithError();
                }
            }

            @Override
            public void onException(String code, String message) {
                CircleLogUtil.log("VRA, ", "request posts error:", code, message);
                if (!ActivityChecker.isActivityAlive(VideoRecommendActivity.this)) {
                    return;
                }
                finishWithError();
            }
        });
    }

    /**
     * Calls the overridden finish, so the exit transition is suppressed when zoom animation is on.
     */
    private void finishWithError() {
        ActivityChecker.showToast(R.string.dt_circle_load_error);
        finish();
    }

    @Override
    public final void initViews() {
        listRootView = findViewById(R.id.video_post_list_root);
        animateView = findViewById(R.id.video_post_animate_view);
        likeAnimateView = findViewById(R.id.video_post_like_animate_view);
        recommendView = findViewById(R.id.video_post_list_rv);
        // The pager is configured with key, mute, tracking params and query info before any data
        // is bound to it.
        recommendView.setKey(instanceKey);
        recommendView.setMutePlay(mutePlay, false);
        recommendView.setUtParams(utParams);
        recommendView.setDetailQueryInfo(detailQueryInfo);
        // With a bridge, the pager reads posts from it, starting at postId; otherwise it gets a
        // fixed list plus the swipe object and the starting index.
        if (dataBridge != null) {
            recommendView.bindDataBridge(dataBridge, postId, createPagerBuilder());
        } else {
            VideoPagerParams pagerData = createPagerBuilder()
                    .setContents(contentObjects)
                    .setSwipeObject(swipeObject)
                    .setPostIndex(postIndex)
                    .params;
            recommendView.bindParams(pagerData, null);
        }
        // Lets the pager follow the size of the root view, for example on resizable displays; see
        // onListLayoutChanged.
        listRootView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> VideoRecommendActivity.this.onListLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        super.initViews();
    }

    /**
     * A value of 0 means no function id and hides the more action; both "" and "abc" yield 0, and
     * the bad value is logged.
     */
    private void parseFunctionId(String functionId) {
        if (TextUtils.isEmpty(functionId)) {
            this.functionId = 0;
            return;
        }
        try {
            this.functionId = Long.parseLong(functionId);
        } catch (Exception e) {
            this.functionId = 0;
            CircleLogUtil.log("push feed parse top model error:", e.toString());
        }
    }

    /**
     * Adds the incoming "req" value under "preReq" in the same map, so {req=r1} becomes {req=r1,
     * preReq=r1}; a value that is not a map yields null.
     */
    private synchronized Map<String, String> parseUtPageArgs() {
        Intent intent = getIntent();
        Map<String, String> args = null;
        if (intent == null) {
            return null;
        }
        try {
            Serializable ser = SafeIntentUtil.getSerializableExtra(intent, "ut_page_args");
            if (!(ser instanceof Map)) {
                return null;
            }
            args = (Map<String, String>) ser;
            String currentReqId = args.get("req");
            if (currentReqId != null) {
                args.put("preReq", currentReqId);
            }
        } catch (Throwable t) {
            CircleLogUtil.log("parse ut page args error: ", t.toString());
            return null;
        }
        return args;
    }

    @Override
    public final String getReqId() {
        return reqId;
    }

    /**
     * Every action routes to onClick; the more action is shown only when a function id was parsed.
     */
    private void bindControls() {
        IconFontTextView backIcon = findViewById(R.id.circle_item_back_icon);
        backIcon.setTextColor(Color.WHITE);
        findViewById(R.id.circle_item_back_action).setOnClickListener(this);
        findViewById(R.id.mv_mute).setOnClickListener(this);
        findViewById(R.id.circle_item_mine_action).setOnClickListener(this);
        View moreAction = findViewById(R.id.circle_item_more_action);
        moreAction.setOnClickListener(this);
        moreAction.setVisibility(functionId == 0 ? View.GONE : View.VISIBLE);
        muteView = findViewById(R.id.mv_mute);
        muteView.setMuteStyle(MuteStyle.LIGHT);
        updateMuteState();
    }

    /**
     * Hides the mute button on non-video pages; otherwise shows the current state and, when muted,
     * a one-time hint.
     */
    private void updateMuteState() {
        if (!pageVisible) {
            muteView.setVisibility(View.GONE);
            return;
        }
        muteView.setVisibility(View.VISIBLE);
        muteView.setMute(mutePlay);
        // the mute hint is shown only once per process
        if (mutePlay && !muteHintShown) {
            muteView.showMuteHint();
            muteHintShown = true;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.circle_item_back_action) {
            onBackPressed();
        } else if (id == R.id.mv_mute) {
            // Toggles the in-memory state only; the new value is pushed to the pager by
            // applyMuteSetting.
            mutePlay = !mutePlay;
            applyMuteSetting();
        } else if (id == R.id.circle_item_mine_action) {
            startActivity(new Intent(this, VideoSlipMineActivity.class));
        } else if (id == R.id.circle_item_more_action) {
            // The more button is GONE when functionId is 0, and this check guards the click as
            // well.
            if (functionId != 0) {
                Map<String, String> params = new HashMap<>(4);
                if (!TextUtils.isEmpty(from)) {
                    params.put("from", from);
                }
                params.put("FunctionID", String.valueOf(functionId));
                CircleUtTracker.getInstance().commitControlEvent("pushset", getPageSpmCnt(), params);
                PushSettingHelper.openPushSetting(this, functionId);
            }
        }
    }

    /**
     * Shared by the mute click, the volume receiver and onResume; each call also records two
     * tracking events, one generic and one for the new state.
     */
    private void applyMuteSetting() {
        recommendView.setMutePlay(mutePlay, true);
        updateMuteState();

        CircleUtTracker.getInstance().commitEvent("playsound", utParams);
        CircleUtTracker.getInstance().commitEvent(mutePlay ? "mute_on" : "mute_off", utParams);
    }

    @Override
    public final String getUtPageName() {
        return "Page_kankan_video_browserWithRecommend";
    }

    /**
     * Only a width change resizes the pager; a height change at the same width is ignored. For
     * example, a width going from 1080 to 2340 sets the pager to 2340 by the new height.
     */
    private void onListLayoutChanged(View v, int left, int top, int right,
                                     int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        int width = Math.abs(right - left);

        // When this switch is on, the listener does nothing, and lastListWidth is never updated.
        if (CircleGrayUtil.isUiChange221213Disabled()) {
            return;
        }

        if (lastListWidth == width) {
            return;
        }

        ViewGroup.LayoutParams params = recommendView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = width;
        params.height = Math.abs(bottom - top);
        recommendView.setLayoutParams(params);
        lastListWidth = width;
    }

    /**
     * Shared by both branches of initViews, so seek, zoom, guide and recommendation settings reach
     * the pager the same way.
     */
    private VideoPagerParams.Builder createPagerBuilder() {
        return new VideoPagerParams.Builder().setSeekProgress(seekProgress).setPostPreviewAnimator(this)
                .setFromPageKey(fromPageKey).setZoomAnimation(isZoomAnimation()).setZoomShowDuration(zoomShowDuration)
                .setEnableSlipGuide(enableSlipGuide).setPagerEventListener(this).setFrom(from).applyDefaults()
                .setPageName(getPageName()).setDisableRec(disableRec);
    }

    @Override
    public final View getPageRootView() {
        return listRootView;
    }

    // keeps the mute state in sync with the music stream volume
    private final BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only STREAM_MUSIC changes count: volume 0 means muted and volume 3 means unmuted;
            // other streams are ignored.
            if (!"android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                return;
            }
            int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            // recommendView is null until the layout is built, so volume changes during a post
            // fetch are ignored.
            if (streamType == AudioManager.STREAM_MUSIC && recommendView != null && audioManager != null) {
                mutePlay = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0;
                applyMuteSetting();
            }
        }
    };

    @Override
    public final Map<String, String> getUtParams() {
        return utParams;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recommendView != null) {
            // After a real pause, the mute state goes back to the default instead of keeping the
            // user's last toggle; the first resume keeps the intent value.
            if (paused) {
                mutePlay = VideoRecommendView.isDefaultMutePlay();
                applyMuteSetting();
            }
            recommendView.onPageResume();
        }
        paused = false;

        if (!TextUtils.isEmpty(detailUrl)) {
            Uri uri = Uri.parse(detailUrl);
            // Cleared before opening, so the detail URL is handled on one resume only.
            detailUrl = null;
            String path = uri.getPath();
            // A URL with an empty path, or whose path is this page's own route, is not opened.
            if (!TextUtils.isEmpty(path)
                    && !TextUtils.equals(path, "/page/circle_video_recommend")) {
                // The main module gets the first chance to handle the URI; openUri runs only if it
                // declines.
                if (!MainModuleInterface.getInstance().handleUri(this, uri, null)) {
                    MainModuleInterface.getInstance().openUri((Activity) this, uri, (Bundle) null);
                }
            }
        }
    }

    @Override
    public void onTeenModeChanged(boolean isTeenMode) {
        if (isTeenMode) {
            finish();
            CircleLogUtil.log("VRA, ", "teen mode enabled finish page");
        }
    }

    @Override
    public final void onCommentSucceed() {
        ActivityChecker.showToast(R.string.dt_circle_action_comment_succeed);
    }

    @Override
    public void onBackPressed() {
        // The pager handles back first; only when it declines is closeJumpUrl opened and the
        // activity closed.
        if (recommendView == null || !recommendView.handleBackPressed()) {
            if (!TextUtils.isEmpty(closeJumpUrl)) {
                WebViewInterface.getInstance().openUrl(this, closeJumpUrl, null);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // Set before the base onPause; keepPlayingOnPause, from the base class, can keep playback
        // running.
        paused = true;

        if (recommendView != null && !keepPlayingOnPause) {
            recommendView.onPagePause();
        }

        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the zoom exit has no default window transition.
        if (isZoomAnimation()) {
            overridePendingTransition(0, 0);
        }
    }

    protected boolean isZoomAnimation() {
        return zoomAnimation;
    }

    @Override
    public void onDestroy() {
        if (recommendView != null) {
            recommendView.onPageDestroy();
        }
        try {
            unregisterReceiver(volumeReceiver);
        } catch (Exception e) {
            CircleLogUtil.log("unregister receiver error");
        }
        CircleEventBus.getDefault().unregister(this);
        String bridgeKey = getIntent().getStringExtra("extra_bridge_key");
        // The bridge is removed only when finishing; a destroy without finishing leaves it for a
        // recreated activity that reads the same key.
        if (isFinishing() && bridgeKey != null) {
            PostsPreviewDataBridgeManager.getInstance().removeDataBridge(bridgeKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean startLikeGuidanceAnimation() {
        if (!ActivityChecker.isActivityAlive(this)) {
            return false;
        }
        if (animateView != null) {
            animateView.showLikeGuidance();
        }
        PrefWriter.putBoolean(null, "circle_pref_key_like_double_click_guidance", false);
        PrefWriter.putLong(null, "circle_pref_key_like_double_click_time", CircleTimeUtil.currentTimeMillis());
        int cnt = PrefWriter.getInt(null, "circle_pref_key_like_double_click_guidance_cnt", 0);
        cnt++;
        PrefWriter.putInt(null, "circle_pref_key_like_double_click_guidance_cnt", cnt);
        return true;
    }

    @Override
    public boolean shouldShowDoubleClickGuidance() {
        long whenHint = PrefWriter.getLong(null, "circle_pref_key_like_double_click_time");
        if (CircleTimeUtil.currentTimeMillis() - whenHint < 24*60*60*1000) {
            return false;
        }
        int cnt = PrefWriter.getInt(null, "circle_pref_key_like_double_click_guidance_cnt", 0);
        return cnt < 3;
    }

    @Override
    public boolean shouldShowSlideUpGuidance() {
        if (!disableRec && showSlideUpGuide) {
            String key = getSlideGuideKey();
            int cnt = PrefWriter.getInt(null, key, 0);

            long whenHint = PrefWriter.getLong(null, "circle_pref_key_show_slide_up_guidance_time");
            if (cnt < 3 && (CircleTimeUtil.currentTimeMillis() - whenHint > (24*60*60*1000))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void startSlideGuidanceAnimation() {
        String key = getSlideGuideKey();
        int cnt = PrefWriter.getInt(null, key, 0);
        PrefWriter.putInt(null, key, ++cnt);
        PrefWriter.putLong(null, "circle_pref_key_show_slide_up_guidance_time", CircleTimeUtil.currentTimeMillis());
        if (animateView != null) {
            animateView.showSlideUpGuidance(recommendView);
        }
    }

    /**
     * Each switch state uses its own counter key, so turning the switch on starts a fresh count of
     * 3.
     */
    private static String getSlideGuideKey(){
        if(CircleGrayUtil.isVideoSlipAutoShowEnabled()){
            return "circle_pref_key_show_slide_up_guidance_cnt_v2";
        }else{
            return "circle_pref_key_show_slide_up_guidance_cnt";
        }
    }

    @Override
    public void cancelGuidanceAnimations() {
        if (animateView != null) {
            animateView.cancelLikeGuidance();
            animateView.cancelSlideGuidance();
        }
    }

    @Override
    public boolean onItemLongPress(MotionEvent event) {
        if (recommendView == null) {
            return false;
        }
        return !recommendView.isReady || recommendView.isCleanMode;
    }

    @Override
    public void startLikeAnimation(MotionEvent e) {
        // Any running guides are cancelled first; the Lottie animator is used when its switch is
        // on, and the simple animation otherwise.
        cancelGuidanceAnimations();
        boolean done = false;

        if (CircleGrayUtil.isProfessionCircleLottieLikeEnabled()) {
            try {
                if (likeAnimator == null) {
                    likeAnimator = new PagerLikeAnimator(this, false);
                }
                // While an animation is running, the method returns without starting the fallback
                // either.
                if (likeAnimator.isRunning()) {
                    return;
                }
                int[] locations = new int[2];
                // Window coordinates are used when the resizable-device switch is on, and screen
                // coordinates otherwise.
                if (CircleGrayUtil.isResizeableDeviceBugfixEnabled()) {
                    likeAnimateView.getLocationInWindow(locations);
                } else {
                    likeAnimateView.getLocationOnScreen(locations);
                }

                int width = likeAnimateView.getWidth();
                // Removes the current translation to get the view's resting center, and also
                // subtracts the status bar height on Y. For example, x 100, width 200 and
                // translation 0 give centerX 200, so a touch at x 350 gives translationX 150.
                float paddingX = width / 2 - likeAnimateView.getTranslationX();
                int centerX = (int) (locations[0] + paddingX);
                int height = likeAnimateView.getHeight();
                float translateY = likeAnimateView.getTranslationY();
                float paddingY = height / 2 - translateY - ActivityChecker.getStatusBarHeight(this);
                int centerY = (int) (locations[1] + paddingY);

                try {
                    float x = e.getX();
                    likeAnimateView.setTranslationX(x - centerX);
                    float y = e.getY();
                    likeAnimateView.setTranslationY(y - centerY);
                } catch (Throwable t) {
                    likeAnimateView.setTranslationX(0);
                    likeAnimateView.setTranslationY(0);
                }
                likeAnimator.start(likeAnimateView, instanceKey, 0, false);

                // Clearing the pending stop first means repeated likes restart the 800 ms timer.
                MainThreadHandler.getHandler().removeCallbacks(hideLikeRunnable);
                MainThreadHandler.getHandler().postDelayed(hideLikeRunnable, 800);
                done = true;
            } catch (Throwable t) {
                CircleLogUtil.log(t.toString());
            }
        }
        // Covers a disabled switch, a thrown exception and the case where no animation ran.
        if (!done) {
            if (animateView != null) {
                animateView.showLikeAnimation();
            }
        }
    }

    private void stopLikeAnimator() {
        if (likeAnimator != null) {
            likeAnimator.stop();
        }
    }

    @Override
    public void updateBackground(float process) {
        int colorFrom = Color.BLACK;
        int colorTo = Color.TRANSPARENT;
        int color = (int) new ArgbEvaluator().evaluate(process, colorFrom, colorTo);
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setBackgroundColor(color);
        }
    }

    @Override
    public void onCommonEvent(CircleCommonEvent b) {
        if (b == null) {
            return;
        }
        // Only group subscribe events are handled, only for a bridge that came from group
        // subscribe, and only when both uid and conversation id match it.
        if (b instanceof GroupSubscribeEvent) {
            if (dataBridge == null) {
                return;
            }
            if (dataBridge.isFromGroupSubscribe()) {
                GroupSubscribeEvent event = (GroupSubscribeEvent) b;
                if (event.uid != dataBridge.getGroupSubscribeUid() ||
                        !TextUtils.equals(event.conversationId, dataBridge.getGroupSubscribeCid())) {
                    return;
                }
                String conversationId = event.conversationId;
                long uid = event.uid;
                boolean isSubscribe = event.isSubscribe;
                // The pager's copy is updated only when it is also in group-subscribe mode for the
                // same uid; the adapter is then asked to refresh.
                if (recommendView.fromGroupSubscribe && uid == recommendView.groupSubscribeUid) {
                    recommendView.groupSubscribeCid = conversationId;
                    recommendView.groupSubscribed = isSubscribe;
                    try {
                        if (recommendView.pagerAdapter != null) {
                            recommendView.pagerAdapter.updateGroupSubscribe(conversationId, uid, isSubscribe);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position, boolean isVideo) {
        // Non-video pages hide the mute button through updateMuteState.
        pageVisible = isVideo;
        updateMuteState();
    }

    @Override
    public String getPageSpmCnt() {
        return "kankan.videoBrowserWithRecommend";
    }
}
