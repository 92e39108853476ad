package com.alibaba.android.dingtalk.circle.widget.informationcard;

/**
 * A pager adapter of information cards: the elevation the cards start from.
 */
public interface InformationCardAdapter {
    float getBaseElevation();
}
