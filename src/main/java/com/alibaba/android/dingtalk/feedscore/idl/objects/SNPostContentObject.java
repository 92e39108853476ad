package com.alibaba.android.dingtalk.feedscore.idl.objects;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * The content of a post: its kind (txt, image, video, link, link_base, file, topic, rank_list) and
 * its text.
 */
public final class SNPostContentObject implements Marshal, Serializable {
    @FieldId(1)
    public String contentType;
    @FieldId(2)
    public String text;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.contentType = (String) obj;
        } else if (i == 2) {
            this.text = (String) obj;
        }
    }
}
