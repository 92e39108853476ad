package unnamed;

import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

/**
 * Image addresses: a media id becomes its URL; anything else is taken as a URL already.
 */
public final class ImageUrlHelper {

    private ImageUrlHelper() {
    }

    public static String resolve(String url) {
        try {
            return MediaIdManager.transferToHttpUrl(url);
        } catch (MediaIdEncodingException e) {
            return url;
        }
    }
}
