package com.alibaba.android.dingtalk.circle.profession.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.DDImageMagician;

/**
 * A picture of the profession circle, loaded by its media id through the app's image loader.
 */
public class ProfessionCircleImageView extends ImageView {

    public ProfessionCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaId(String mediaId) {
        ((DDImageMagician) Doraemon.getArtifact("MAGIC_IMAGE")).setImageDrawable(this, mediaId);
    }
}
