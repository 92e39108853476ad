package unnamed;

import com.alibaba.wukong.im.Message;

/** Hears of each message that the chat looked up to jump to. */
public interface MessageLoadedPlugin {

    void onMessageLoaded(Message message);
}
