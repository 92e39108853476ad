package com.alibaba.android.dingtalkim.chat.combine.model;

/** Where messages are merged: within the page that shows them. */
public enum RuleType {
    INNER_PAGE(1);

    private final int typeValue;

    RuleType(int typeValue) {
        this.typeValue = typeValue;
    }

    public int typeValue() {
        return typeValue;
    }
}
