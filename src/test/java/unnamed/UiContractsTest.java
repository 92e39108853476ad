/*
 * Robolectric tests that pin two UI contracts: the pixel sizes DefaultButtonSize reports must
 * equal its dp values converted with the test activity's display density, and an AbsViewHolder row
 * must bind an item into the holder wrapped around its own content view, seeing an empty payload
 * array when no payloads are passed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.alimei.cmail.adapter.multiple.AbsViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The default button size's metrics and the multi-type holder contract. */
@RunWith(RobolectricTestRunner.class)
public class UiContractsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private int px(int dp) {
        // Multiplies by the density and adds 0.5 before the int cast truncates, which rounds to
        // the nearest pixel for positive values; at density 1.5, 7 dp gives 10.5 + 0.5 = 11.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Test
    public void defaultButtonSizeReadsItsDpDimensions() {
        DefaultButtonSize size = new DefaultButtonSize();
        assertEquals(px(8), size.getHorizontalPaddingInPx());
        assertEquals(px(14), size.getTextSizeInPx());
        assertEquals(px(36), size.getHeight());
        assertEquals(px(6), size.getCornerRadius());
        assertFalse(size.widthMatchOrWrap());
    }

    @Test
    public void rowBindsIntoTheHolderOfItsOwnViewWithoutPayloads() {
        AbsViewHolder<String> row = new AbsViewHolder<String>() {
            @Override
            public int getLayoutRes() {
                return 0;
            }

            @Override
            public View getContentView(Context context) {
                return new TextView(context);
            }

            @Override
            public void bindView(ItemHolder holder, String item, Object... payloads) {
                ((TextView) holder.itemView).setText(item + " " + payloads.length);
            }
        };
        ItemHolder holder = new ItemHolder(row.getContentView(activity));
        // No payload arguments are given, so the varargs array is empty and the text ends in 0.
        row.bindView(holder, "Inbox");
        assertEquals("Inbox 0", ((TextView) holder.itemView).getText().toString());
    }
}
