/*
 * Builds the home header from its layout, colors it from a custom theme, and shows a network tip
 * whenever the shared network status is anything but connected. Listening to that status is tied
 * to the view's window lifetime: it registers on attach, applies the current status at once, and
 * unregisters on detach.
 */
package com.alibaba.android.rimet.biz.home.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.themes.CustomThemeObject;
import com.alibaba.android.dingtalkbase.utils.NetworkStatusExtManager;
import com.alibaba.android.rimet.R;

/**
 * The home header: the title and the more button in the current skin, and a tip while the network
 * is down.
 */
public class HomeHeader extends AbsBaseHomeHeader implements HeadNetworkStatusManager.StatusChangeListener {

    private TextView titleView;
    private TextView networkTipView;

    private TextView moreView;

    public HomeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.home_header, this);
        titleView = findViewById(R.id.home_header_title);
        networkTipView = findViewById(R.id.home_header_network_tip);
        moreView = findViewById(R.id.home_header_more);
    }

    @Override
    protected boolean applyCustomTheme(CustomThemeObject themeObject) {
        setBackgroundColor(themeObject.headerColor);
        titleView.setTextColor(themeObject.textColor);
        moreView.setTextColor(themeObject.textColor);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NetworkStatusExtManager manager = HeadNetworkStatusManager.InstanceHolder.getInstance().networkStatusExtManager;
        manager.addListener(getContext(), this);
        // Applies the status right at attach time, so the tip matches the network now instead of
        // waiting for the next callback.
        onStatusChange(manager.getStatus(getContext()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the addListener in onAttachedToWindow; a header that is attached again
        // registers again there.
        HeadNetworkStatusManager.InstanceHolder.getInstance().networkStatusExtManager.removeListener(this);
    }

    @Override
    public void onStatusChange(int status) {
        // Every status other than STATUS_CONNECTED shows the tip; GONE rather than INVISIBLE frees
        // its space once connected.
        networkTipView.setVisibility(status == NetworkStatusExtManager.STATUS_CONNECTED ? View.GONE : View.VISIBLE);
    }
}
