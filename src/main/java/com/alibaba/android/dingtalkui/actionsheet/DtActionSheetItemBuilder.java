/*
 * A fluent builder of one action sheet row. Each setter stores its value and returns the builder,
 * so calls can be chained.
 */
package com.alibaba.android.dingtalkui.actionsheet;

import android.app.Activity;

import unnamed.ActionSheetItemStyle;

/**
 * One row of an action sheet: its id, text and style.
 */
public class DtActionSheetItemBuilder {
    public final Activity activity;
    /**
     * Set from an int but read back as a long through getId. It stays 0 until setId is called.
     */
    private long id;
    public ActionSheetItemStyle style;
    /**
     * Stays 0 until setContentText is called.
     */
    public int contentText;

    public DtActionSheetItemBuilder(Activity activity) {
        this.activity = activity;
    }

    public DtActionSheetItemBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public DtActionSheetItemBuilder setStyle(ActionSheetItemStyle style) {
        this.style = style;
        return this;
    }

    public DtActionSheetItemBuilder setContentText(int contentText) {
        this.contentText = contentText;
        return this;
    }

    public long getId() {
        return id;
    }
}
