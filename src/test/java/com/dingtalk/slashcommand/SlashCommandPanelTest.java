/*
 * Builds an activity with a container above an EditText, attaches SlashCommandPanel to both, and
 * reads the RecyclerView it adds as the container's first child. After each text change, the test
 * idles the main looper and gathers every TextView text in the list in view order. Exposure events
 * are counted in AppMonitor records against a baseline, so records left from earlier work do not
 * skew the count.
 */
package com.dingtalk.slashcommand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.mtl.appmonitor.AppMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.SlashCommandItem;

/**
 * The slash-command list under an input: "/" shows the seeded commands grouped under their
 * titles, what follows the slash filters them, other text hides the list, and a tap hands the
 * command on.
 */
@RunWith(RobolectricTestRunner.class)
public class SlashCommandPanelTest {

    /**
     * Walks depth-first with children in index order, so titles come before their commands; views
     * that are neither TextView nor ViewGroup add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> shown(RecyclerView list) {
        // Idles first, so work posted after a text change has run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        texts(list, out);
        return out;
    }

    private static int exposures() {
        int n = 0;
        for (Map<String, Object> record : AppMonitor.records()) {
            // Counts only records whose point matches; a record without the key gives null and
            // counts zero.
            n += "UT/Page_Shortcuts_Slashcommand".equals(record.get("point")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void slashShowsFiltersHidesAndHandsOnTheCommand() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(activity);
        EditText input = new EditText(activity);
        root.addView(container);
        root.addView(input);
        activity.setContentView(root);
        SlashCommandPanel panel = new SlashCommandPanel(activity).attach(input, container);
        List<SlashCommandItem> clicked = new ArrayList<>();
        panel.setOnCommandClickListener(clicked::add);
        RecyclerView list = (RecyclerView) container.getChildAt(0);
        // Baseline, so only exposures caused by this test are counted.
        int exposed = exposures();

        input.setText("/");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(List.of("Create", "Todo", "Add a task", "Meeting", "Book a meeting",
                "Send", "Mail", "Write a mail"), shown(list));
        assertEquals(3, exposures() - exposed);

        input.setText("/MAI");
        // "MAI" matches Mail regardless of case, and its group title Send stays shown.
        assertEquals(List.of("Send", "Mail", "Write a mail"), shown(list));
        // Clicking this row hands its SlashCommandItem to the listener; the assert below checks
        // that key is "mail".
        list.getChildAt(2).performClick();
        assertEquals("mail", clicked.get(0).key);

        // A slash that does not start the text hides the list.
        input.setText("hello /");
        assertEquals(View.GONE, list.getVisibility());
    }
}
