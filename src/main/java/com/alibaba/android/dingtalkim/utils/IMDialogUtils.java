package com.alibaba.android.dingtalkim.utils;

/** The IM dialogs' kinds. */
public final class IMDialogUtils {

    /** How the add-member result is told: as a group tip, or not at all. */
    public enum ADD_MEMBER_DIALOG_TYPE {
        NORMAL, NONE
    }

    private IMDialogUtils() {
    }
}
