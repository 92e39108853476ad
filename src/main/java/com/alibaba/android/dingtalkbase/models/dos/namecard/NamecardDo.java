package com.alibaba.android.dingtalkbase.models.dos.namecard;

import java.io.Serializable;

/**
 * A user's name card as it is handed on to a chat: the user's id and name.
 */
public class NamecardDo implements Serializable {
    public long uid;
    public String name;
}
