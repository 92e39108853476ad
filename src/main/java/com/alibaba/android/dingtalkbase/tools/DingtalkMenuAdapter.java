package com.alibaba.android.dingtalkbase.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuItem;

/** The rows of a pop-up menu, one title each. */
public class DingtalkMenuAdapter extends BaseAdapter {

    private final Context context;

    private final List<MenuItem> menuItems = new ArrayList<>();

    public DingtalkMenuAdapter(Context context) {
        this.context = context;
    }

    public void setMenuItems(List<MenuItem> items) {
        menuItems.clear();
        menuItems.addAll(items);
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(menuItems.get(position).title);
        row.setPadding(48, 32, 48, 32);
        return row;
    }
}
