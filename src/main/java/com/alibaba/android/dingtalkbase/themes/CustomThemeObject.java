package com.alibaba.android.dingtalkbase.themes;

/** A custom skin: the colour of the home header and of the text on it. */
public class CustomThemeObject {
    public int headerColor;
    public int textColor;

    public CustomThemeObject(int headerColor, int textColor) {
        this.headerColor = headerColor;
        this.textColor = textColor;
    }
}
