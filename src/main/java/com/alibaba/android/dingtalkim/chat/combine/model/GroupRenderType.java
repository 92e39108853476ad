package com.alibaba.android.dingtalkim.chat.combine.model;

/** How merged messages are laid out: one under the other. */
public enum GroupRenderType {
    VERTICAL_WATERFALL(1);

    private final int typeValue;

    GroupRenderType(int typeValue) {
        this.typeValue = typeValue;
    }

    public int typeValue() {
        return typeValue;
    }
}
