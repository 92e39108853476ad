package unnamed;

import android.graphics.drawable.Drawable;

import com.alibaba.android.avbase.barrage.IBarrageData;

/**
 * A text row of the barrage: the shown text, the plain content that a long press copies, an
 * optional text colour resource and bubble background.
 */
public class TextBarrageData implements IBarrageData {
    public long id;
    public CharSequence text;
    public String content;
    public int textColorRes;
    public Drawable background;

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public long getId() {
        return id;
    }
}
