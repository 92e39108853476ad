package unnamed;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;

/**
 * Maps a post's content type to the card of the must-see pager: 0 misc, 1 text, 2 image, 3 video,
 * 4 link, 5 link base, 6 file, 7 topic, 8 rank list.
 */
public final class PostTypeUtil {

    private PostTypeUtil() {
    }

    public static int getMustSeeType(SNPostObject post) {
        if (post == null || post.content == null || post.content.contentType == null) {
            return 0;
        }
        switch (post.content.contentType) {
            case "txt":
                return 1;
            case "image":
                return 2;
            case "video":
                return 3;
            case "link":
            case "link_content":
                return 4;
            case "link_base":
                return 5;
            case "file":
                return 6;
            case "topic":
                return 7;
            case "rank_list":
                return 8;
            default:
                return 0;
        }
    }
}
