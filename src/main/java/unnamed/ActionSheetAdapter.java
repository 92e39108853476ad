/*
 * Supplies the rows of an action sheet list: each position maps to one DtActionSheetItemBuilder in
 * the given list, and getView turns it into a centred TextView coloured by that item's style.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder;

import java.util.List;

/**
 * The rows of an action sheet, each its text in its style's colour.
 */
public class ActionSheetAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * The constructor keeps the caller's list itself, not a copy, so getCount and getView read
     * whatever the list holds at that moment.
     */
    private final List<DtActionSheetItemBuilder> items;

    public ActionSheetAdapter(Activity activity, List<DtActionSheetItemBuilder> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; a null or any other view gets a
        // fresh one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        DtActionSheetItemBuilder item = items.get(position);
        row.setText(item.contentText);
        row.setTextColor(activity.getColor(item.style.getContentTextColorRes()));
        row.setGravity(Gravity.CENTER);
        // ActivityChecker.dp2px truncates to int, so 52 dp at density 1.5 gives 78 px.
        row.setMinHeight(ActivityChecker.dp2px(activity, 52));
        return row;
    }
}
