package com.alibaba.android.dingtalkbase.bizframework.presenter;

/**
 * A page's presenter, following the page's life.
 */
public interface BasePresenter {
    void resume();

    void pause();

    void destroy();
}
