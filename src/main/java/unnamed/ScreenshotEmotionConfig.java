package unnamed;

import java.util.Collections;
import java.util.List;

/** The emotions that a screenshot's title region shows: this app configures none. */
public class ScreenshotEmotionConfig {

    public static List<String> getEmotionConfig() {
        return Collections.emptyList();
    }
}
