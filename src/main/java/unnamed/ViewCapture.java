package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Draws views into bitmaps for screenshots. */
public class ViewCapture {

    /** The view as it shows now, at least one pixel wide and high. */
    public static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Where child lies within view, or null without a child. */
    public static Rect captureRegion(ViewGroup view, View child) {
        if (child == null) {
            return null;
        }
        Rect region = new Rect();
        child.getDrawingRect(region);
        view.offsetDescendantRectToMyCoords(child, region);
        return region;
    }
}
