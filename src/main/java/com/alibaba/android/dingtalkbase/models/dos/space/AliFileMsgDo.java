package com.alibaba.android.dingtalkbase.models.dos.space;

import java.io.Serializable;

/** A link to a cloud-space file, as a mail or message carries it: the file's name and its address. */
public class AliFileMsgDo implements Serializable {
    public String fileName;
    public String linkUrl;
}
