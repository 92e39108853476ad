package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

/** One chat screenshot: the captured bitmap, where it was taken and, once processed, its key. */
public class ScreenshotInput {

    public final Bitmap bitmap;

    public final AppEnv env;

    /** Set when a processed screenshot is handed back; null on the first capture. */
    public String key;

    /** The header's title area in the bitmap, and the emotions shown over it. */
    public Rect titleRegion;

    public List<String> emotions;

    public ScreenshotInput(Bitmap bitmap, AppEnv env) {
        this.bitmap = bitmap;
        this.env = env;
    }

    public void setTitleRegion(Rect region, List<String> emotions) {
        this.titleRegion = region;
        this.emotions = emotions;
    }
}
