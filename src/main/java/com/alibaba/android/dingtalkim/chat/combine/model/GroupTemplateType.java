package com.alibaba.android.dingtalkim.chat.combine.model;

/** What a merged message shows of the one it joins: the quoted text. */
public enum GroupTemplateType {
    QUOTE_TEXT(1);

    private final int typeValue;

    GroupTemplateType(int typeValue) {
        this.typeValue = typeValue;
    }

    public int typeValue() {
        return typeValue;
    }
}
