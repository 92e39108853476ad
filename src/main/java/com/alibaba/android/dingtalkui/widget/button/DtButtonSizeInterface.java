package com.alibaba.android.dingtalkui.widget.button;

/**
 * The metrics a button takes from its size: paddings, text size, height, corner radius, all in
 * pixels, and whether its width follows the parent or the content.
 */
public interface DtButtonSizeInterface {

    int getHorizontalPaddingInPx();

    int getTextSizeInPx();

    int getHeight();

    int getCornerRadius();

    boolean widthMatchOrWrap();
}
