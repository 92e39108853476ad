package com.alibaba.android.avbase.widget.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The live screens' function menu: a list of items, each with its id; a tap tells the listener
 * the item's id and closes the menu.
 */
public class FunctionMenuDialog extends Dialog {
    private final LinearLayout list;
    private final IMenuItemListener listener;

    public FunctionMenuDialog(Context context, IMenuItemListener listener) {
        super(context);
        this.listener = listener;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
    }

    /** Shows these items in place of the ones shown before. */
    public void setItems(List<MenuItem> items) {
        list.removeAllViews();
        for (MenuItem item : items) {
            TextView view = new TextView(getContext());
            view.setText(item.title);
            view.setPadding(48, 32, 48, 32);
            view.setOnClickListener(v -> {
                listener.onMenuItemClick(v, item.id);
                dismiss();
            });
            list.addView(view);
        }
    }

    public interface IMenuItemListener {
        void onMenuItemClick(View view, int id);
    }

    public static final class MenuItem {
        public final int id;
        public final CharSequence title;

        public MenuItem(int id, CharSequence title) {
            this.id = id;
            this.title = title;
        }
    }
}
