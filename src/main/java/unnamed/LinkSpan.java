/*
 * A clickable span that passes taps to its listener and draws its text with the link style of
 * ClickableSpan, recoloured with the given colour.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Underlined text in the given colour that runs the listener when tapped.
 */
public class LinkSpan extends ClickableSpan {

    private final int color;

    private final View.OnClickListener listener;

    public LinkSpan(int color, View.OnClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Must run before setColor: the superclass sets the paint colour to the link colour and
        // underlines the text, and this colour then replaces the link colour.
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
