/*
 * Shows a single list built in code, with one row per ChoiceType constant in declaration order and
 * no layout file for the screen itself. Each row inflates item_add2org_choice and takes its icon,
 * icon colour and title from its ChoiceType.
 */
package com.alibaba.android.user.contact.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.user.contact.adapters.holder.Add2OrgChoiceViewHolder;
import com.alibaba.android.user.contact.adapters.holder.Add2OrgChoiceViewHolder.ChoiceType;
import com.alibaba.android.user.settings.accountsafe.AccountSafeStatusController;

import unnamed.R;

/**
 * The ways of adding members to an organization (its route app://client.example/page/org/add_member),
 * one row each; the WeChat row shows the red-packet badge while red packets are available.
 */
public class Add2OrgActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.add2org_choice_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<Add2OrgChoiceViewHolder>() {
            @Override
            public Add2OrgChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Add2OrgChoiceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add2org_choice, parent, false));
            }

            @Override
            public void onBindViewHolder(Add2OrgChoiceViewHolder holder, int position) {
                // The position doubles as the enum ordinal, so row order follows the order of the
                // ChoiceType constants; reordering the constants reorders the rows.
                ChoiceType type = ChoiceType.values()[position];
                holder.choiceType = type;
                holder.iconView.setText(type.getIconFontResId());
                holder.iconBgView.setBackgroundColor(getColor(type.getIconFontColorResId()));
                holder.titleView.setText(type.getTitleStringId());
                // The top row has no divider. With four constants, for example, rows 1 to 3 each
                // show a divider and row 0 does not.
                holder.dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // The red-packet state is read again on each bind, so a row rebound after the
                // state changes shows the new value.
                holder.updateRedPacketVisibility(AccountSafeStatusController.isRedPacketAvailable());
            }

            @Override
            public int getItemCount() {
                // The item count equals the number of constants, which keeps every position valid
                // as an index into values().
                return ChoiceType.values().length;
            }
        });
        setContentView(list);
    }
}
