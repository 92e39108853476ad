package unnamed;

import com.alibaba.wukong.im.Message;

/**
 * Combined cards: several messages shown as one card.
 */
public final class CombinedCardUtils {

    /** The content type of a combined card. */
    private static final int TYPE_COMBINED_CARD = 2950;

    private CombinedCardUtils() {
    }

    public static boolean isCombinedCard(Message message) {
        return message.messageContent().type() == TYPE_COMBINED_CARD;
    }
}
