/*
 * Holds one post as decoded from the content service; decode maps values 1 to 5 onto the fields
 * with those @FieldId numbers and ignores others. It is Serializable, and so is every nested
 * detail type it holds.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * A post of the profession circle (video feed) as the content service sends it.
 */
public final class ContentObject implements Marshal, Serializable {
    /**
     * The pager's adapter tells posts apart by this id alone when it skips duplicates and replaces
     * a refetched post.
     */
    @FieldId(1)
    public long postId;
    @FieldId(2)
    public ContentDetailObject contentDetail;
    @FieldId(3)
    public String recommendReason;
    @FieldId(4)
    public String userRecommend;
    @FieldId(5)
    public String detailQueryInfo;

    @Override
    public void decode(int i, Object obj) {
        if (i == 1) {
            this.postId = (Long) obj;
        } else if (i == 2) {
            this.contentDetail = (ContentDetailObject) obj;
        } else if (i == 3) {
            this.recommendReason = (String) obj;
        } else if (i == 4) {
            this.userRecommend = (String) obj;
        } else if (i == 5) {
            this.detailQueryInfo = (String) obj;
        }
    }
}
