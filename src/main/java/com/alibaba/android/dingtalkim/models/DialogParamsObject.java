package com.alibaba.android.dingtalkim.models;

import java.io.Serializable;

/**
 * The confirm dialog that a caller of the forward screen asks for: its message, and the local
 * broadcast actions sent when the pick is confirmed or cancelled.
 */
public class DialogParamsObject implements Serializable {

    public String message;
    public String actionConfirm;
    public String actionCancel;
}
