package com.alibaba.android.dingtalkim.gifemotion.search;

import com.alibaba.android.dingtalkim.gifemotion.TopicEmotionCenter;
import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searches the topic's emotions for a word and sends a picked one. Its listener hears the results
 * shown, an emotion sent, and the keyboard of the search coming or going.
 */
public class TopicEmotionSearchCenter {

    private final TopicEmotionCenter topics;

    private final TopicEmotionSearchListener listener;

    public TopicEmotionSearchCenter(TopicEmotionCenter topics, TopicEmotionSearchListener listener) {
        this.topics = topics;
        this.listener = listener;
    }

    /** The topic's emotions whose names hold word, in any case. */
    public List<String> search(String word) {
        List<String> found = new ArrayList<>();
        if (topics.hasTopic()) {
            for (String emotion : topics.resources.topicResultObject.emotions) {
                if (emotion.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) {
                    found.add(emotion);
                }
            }
        }
        listener.onDynamicEmotionSearchShowed();
        return found;
    }

    public void send(ChatMessageSender sender, String emotion) {
        sender.sendEmotion(emotion);
        listener.onTopicEmotionSearchSent();
    }

    public void onImeVisibleChanged(boolean visible) {
        listener.onImeVisibleChanged(visible);
    }

    public interface TopicEmotionSearchListener {
        void onTopicEmotionSearchSent();

        void onDynamicEmotionSearchShowed();

        void onImeVisibleChanged(boolean visible);
    }
}
