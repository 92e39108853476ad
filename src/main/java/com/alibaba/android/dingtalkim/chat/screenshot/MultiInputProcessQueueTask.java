package com.alibaba.android.dingtalkim.chat.screenshot;

/** The queue's worker: hands each waiting input to the processor until none is left. */
public class MultiInputProcessQueueTask implements Runnable {

    private final MultiInputProcessQueue queue;

    private final MultiInputProcessQueue.OutputProcessor processor;

    public MultiInputProcessQueueTask(MultiInputProcessQueue queue, MultiInputProcessQueue.OutputProcessor processor) {
        this.queue = queue;
        this.processor = processor;
    }

    @Override
    public void run() {
        for (Object input = queue.next(); input != null; input = queue.next()) {
            processor.process(input);
        }
        processor.onComplete();
    }
}
