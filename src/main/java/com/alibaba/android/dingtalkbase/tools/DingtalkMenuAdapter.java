/*
 * Menu-dialog adapter keeping rows as plain objects, added one at a time or replaced from a
 * MenuItem list, each drawn as one text view.
 */
package com.alibaba.android.dingtalkbase.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuItem;

/** The rows of a menu dialog, in the order added, each showing its item's text. */
public class DingtalkMenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<Object> items = new ArrayList<>();

    public DingtalkMenuAdapter(Context context) {
        this.context = context;
    }

    public void addItem(Object item, boolean notify) {
        items.add(item);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Clears and refills without calling notifyDataSetChanged, unlike addItem with notify true.
     */
    public void setMenuItems(List<MenuItem> menuItems) {
        items.clear();
        items.addAll(menuItems);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one; the cast holds because simple_list_item_1 is
        // a lone TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        Object item = items.get(position);
        // A MenuItem shows its title; any other object shows String.valueOf, so a null item shows
        // "null".
        view.setText(item instanceof MenuItem ? ((MenuItem) item).title : String.valueOf(item));
        return view;
    }
}
