package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * The body of a post: its text and one of a video, a live stream or a photo ad.
 */
public final class ContentDetailObject implements Marshal, Serializable {
    @FieldId(1)
    public String text;
    @FieldId(2)
    public VideoContentObject videoContent;
    @FieldId(3)
    public PhotoAdsContentDetailObject photoAdsContent;
    @FieldId(4)
    public VideoColumnContentObject videoColumnContent;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.text = (String) obj;
        } else if (i == 2) {
            this.videoContent = (VideoContentObject) obj;
        } else if (i == 3) {
            this.photoAdsContent = (PhotoAdsContentDetailObject) obj;
        } else if (i == 4) {
            this.videoColumnContent = (VideoColumnContentObject) obj;
        }
    }
}
