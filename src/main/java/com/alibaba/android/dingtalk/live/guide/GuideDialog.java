/*
 * Shows a Dialog whose only content is a ListView backed by an inline BaseAdapter over guides,
 * each row a TextView whose text is picked from the guide's type.
 */
package com.alibaba.android.dingtalk.live.guide;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResources;
import unnamed.PermissionGuide;

/**
 * Lists the steps a user must take before starting a live, one row per guide.
 */
public class GuideDialog extends Dialog {
    /**
     * Public and replaceable; after changing it, adapter.notifyDataSetChanged() is needed for the
     * list to redraw.
     */
    public List<PermissionGuide> guides = new ArrayList<>();
    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return guides.size();
        }

        @Override
        public Object getItem(int position) {
            return guides.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change when the list is reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            int type = guides.get(position).type;
            // Type 1 picks the team text, 2 the org authorisation text, and any other value,
            // including 0, falls back to the real-name alert.
            row.setText(type == 1 ? AppResources.string.dt_lv_create_or_join_team
                    : type == 2 ? AppResources.string.dt_lv_auth_org_to_start : AppResources.string.dt_lv_realname_alert_title);
            return row;
        }
    };

    public GuideDialog(Activity activity) {
        super(activity);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        setContentView(list);
    }
}
