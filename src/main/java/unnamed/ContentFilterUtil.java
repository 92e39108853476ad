package unnamed;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;

/**
 * Which posts the video feed leaves out: those that come without a body.
 */
public final class ContentFilterUtil {

    public static boolean shouldFilter(ContentObject content) {
        return content == null || content.contentDetail == null;
    }
}
