package com.alibaba.android.dingtalk.circle.profession.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.DDImageMagician;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

/**
 * A picture of the profession circle, loaded by its media id through the app's image loader.
 */
public class ProfessionCircleImageView extends ImageView {

    public ProfessionCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaId(String mediaId) {
        // If the conversion throws, the raw media id is used as the URL.
        String url = mediaId;
        try {
            url = MediaIdManager.transferToHttpUrl(mediaId);
        } catch (MediaIdEncodingException e) {
            e.printStackTrace();
        }
        ((DDImageMagician) Doraemon.getArtifact("MAGIC_IMAGE")).setImageDrawable(this, url);
    }
}
