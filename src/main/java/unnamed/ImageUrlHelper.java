package unnamed;

import com.selrovel.protocol.media.MediaIdManager;

/** Image addresses: a media id becomes its http URL; any other address stays as it is. */
public class ImageUrlHelper {

    public static String resolve(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        try {
            return MediaIdManager.transferToHttpUrl(url);
        } catch (Exception e) {
            return url;
        }
    }
}
