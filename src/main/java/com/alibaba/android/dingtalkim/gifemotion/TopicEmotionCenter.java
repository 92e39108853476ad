package com.alibaba.android.dingtalkim.gifemotion;

import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.android.dingtalkim.models.EmotionResultObject;
import com.alibaba.android.dingtalkim.models.idl.EmotionResultModel;
import com.alibaba.android.dingtalkim.models.idl.EmotionVersionModel;
import com.alibaba.android.dingtalkim.models.idl.service.EmotionIService;
import com.selrovel.idl.client.RequestHandler;

import unnamed.Logger;
import unnamed.ServiceLocator;

/**
 * The emotion resources of the chat: the current topic's emotions, which the GIF tab offers, and
 * the celebrate keywords, fetched from the emotion service. Its listener hears each refresh and
 * each topic emotion sent.
 */
public class TopicEmotionCenter {

    private final TopicEmotionCenterListener listener;

    /** The resources last fetched; null before. */
    public EmotionResultObject resources;

    public TopicEmotionCenter(TopicEmotionCenterListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        ServiceLocator.get(EmotionIService.class).getEmotions(new EmotionVersionModel(),
                new RequestHandler<EmotionResultModel>() {
                    @Override
                    public void onSuccess(EmotionResultModel result) {
                        resources = EmotionResultObject.fromIdl(result);
                        listener.onTopicEmotionRefreshed();
                    }

                    @Override
                    public void onException(String code, String reason) {
                        Logger.log("im", "TopicEmotionCenter", "refresh failed ", code, reason);
                    }
                });
    }

    /** Whether a topic with emotions is held. */
    public boolean hasTopic() {
        return resources != null && resources.topicResultObject != null && resources.topicResultObject.isValid();
    }

    public void send(ChatMessageSender sender, String emotion) {
        sender.sendEmotion(emotion);
        listener.onTopicEmotionSent();
    }

    /** Hears a topic emotion sent, and the resources refreshed. */
    public interface TopicEmotionCenterListener {
        void onTopicEmotionSent();

        void onTopicEmotionRefreshed();
    }
}
