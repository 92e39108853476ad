package unnamed;

import com.alibaba.android.dingtalkim.chat.screenshot.MultiInputProcessQueue;

/**
 * Hears a chat screenshot: a new capture joins the processing queue; a processed one, which carries
 * its key, is kept as the one to send.
 */
public class ScreenshotCallback {

    private final MultiInputProcessQueue queue;

    public ScreenshotInput result;

    public ScreenshotCallback(MultiInputProcessQueue queue) {
        this.queue = queue;
    }

    public void onScreenshot(ScreenshotInput input) {
        if (input.key == null) {
            queue.add(input);
        } else {
            result = input;
        }
    }
}
