package com.alibaba.android.dingtalk.circle.profession;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.CircleCommonEvent;
import unnamed.CircleController;
import unnamed.CircleEventBus;
import unnamed.DefaultCircleController;
import unnamed.PostCommentEvent;
import unnamed.UserFollowStatusEvent;

/**
 * The base of the profession circle's pages: the page's controller and where it was opened from
 * (extra "from"), its views bound once its layout is set, an immersive status bar, and the circle's
 * events handed to the page by their kind.
 */
public class BaseProfessionCircleActivity extends DingtalkBaseActivity implements CircleEventBus.Subscriber {

    protected String from;
    protected boolean keepPlayingOnPause;
    protected CircleController controller;
    private boolean immersiveStatusBarInitSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent() == null ? null : getIntent().getStringExtra("from");
        controller = createController();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(0);
            immersiveStatusBarInitSuccess = true;
        }
        if (getRootContentViewLayoutRes() != 0) {
            setContentView(getRootContentViewLayoutRes());
        }
    }

    public CircleController createController() {
        return new DefaultCircleController();
    }

    public int getRootContentViewLayoutRes() {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
    }

    /** Sets the layout; the colour and status-bar icon options keep the page's own here. */
    public void setContentView(int layoutResID, boolean colorful, boolean statusBarIconStyle) {
        setContentView(layoutResID);
    }

    /** Binds the page's views once its layout is set. */
    public void initViews() {
    }

    public void hideToolbar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /** Lets the page draw under the status bar. */
    public void updateSystemUiVisibility() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public int getStatusBarHeight() {
        return ActivityChecker.getStatusBarHeight(this);
    }

    public boolean isImmersiveStatusBarInitSuccess() {
        return immersiveStatusBarInitSuccess;
    }

    /** The page's content keeps no room for the system bars; the page pads for them itself. */
    public void compatFixSystemWindows() {
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(false);
        }
    }

    @Override
    public void onEvent(CircleCommonEvent event) {
        if (event instanceof PostCommentEvent) {
            onPostCommentEvent((PostCommentEvent) event);
        } else if (event instanceof UserFollowStatusEvent) {
            onUserFollowStatusChanged((UserFollowStatusEvent) event);
        } else {
            onCommonEvent(event);
        }
    }

    public void onPostCommentEvent(PostCommentEvent event) {
    }

    public void onUserFollowStatusChanged(UserFollowStatusEvent event) {
    }

    public void onCommonEvent(CircleCommonEvent event) {
    }

    public void onTeenModeChanged(boolean isTeenMode) {
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getUtPageName() {
        return getPageName();
    }

    public String getPageSpmCnt() {
        return null;
    }

    public String getReqId() {
        return null;
    }

    public Map<String, String> getUtParams() {
        return null;
    }

    /** The view that a swipe-to-close moves. */
    public View getPageRootView() {
        return findViewById(android.R.id.content);
    }
}
