package com.alibaba.android.dingtalkim.views;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkim.models.RetailUserInfoModel;

/**
 * The bar of a retail chat that shows its customer, as the model last heard.
 */
public class RetailUserInfoBar {

    private final TextView view;

    private final RetailUserInfoModel model;

    public RetailUserInfoBar(TextView view, RetailUserInfoModel model) {
        this.view = view;
        this.model = model;
    }

    public void update() {
        if (model.profile != null) {
            view.setText(ContactInterface.getInstance().getDisplayName(model.profile));
            view.setVisibility(View.VISIBLE);
        }
    }
}
