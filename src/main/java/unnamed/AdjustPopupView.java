/*
 * Renders an AdjustIndicator as text in a popup: the constructor hooks render into the indicator,
 * so each change to mode, visibility or a value rewrites the text and shows or dismisses the
 * popup.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The popup at the top of the screen that shows the gesture indicator while it is visible.
 */
public class AdjustPopupView extends PopupWindow {
    private final AdjustIndicator indicator;
    private final TextView text;
    private final int top;

    public AdjustPopupView(Context context, RelativeLayout.LayoutParams layoutParams, AdjustIndicator indicator) {
        super(new TextView(context), layoutParams.width, layoutParams.height);
        this.indicator = indicator;
        this.top = layoutParams.topMargin;
        text = (TextView) getContentView();
        text.setBackgroundResource(ResourceIds.drawable.live_common_bg);
        text.setTextColor(0xFFFFFFFF);
        text.setPadding(24, 12, 24, 12);
        // This replaces any earlier onChanged, so only the latest popup built on this indicator
        // redraws.
        indicator.onChanged = this::render;
        render();
    }

    private void render() {
        if (indicator.mode == 2) {
            Long at = indicator.progress.getValue();
            // A missing position counts as 0, and total is cast to int before formatting.
            text.setText(CommonUtils2.formatTime(at == null ? 0 : at.intValue()) + " / "
                    + CommonUtils2.formatTime((int) indicator.total));
        } else if (indicator.mode == 3) {
            text.setText(indicator.tip.getValue());
        } else {
            Long percent = indicator.progress.getValue();
            // Every mode other than 2 and 3 lands here, and only mode 0 gets the sun sign: mode 1
            // with progress 40 shows the note sign and "40%".
            text.setText((indicator.mode == 0 ? "\u2600 " : "\u266A ") + (percent == null ? 0 : percent) + "%");
        }
        // The popup shows only when visible, not already showing and the activity is not
        // finishing, at the top centre offset by the top margin.
        if (indicator.visible && !isShowing() && !indicator.activity.isFinishing()) {
            showAtLocation(indicator.activity.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, top);
        } else if (!indicator.visible && isShowing()) {
            dismiss();
        }
    }
}
