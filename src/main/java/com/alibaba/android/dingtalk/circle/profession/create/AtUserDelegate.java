package com.alibaba.android.dingtalk.circle.profession.create;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

/**
 * The @-user part of the circle post editor: while it is open, the users picked in the contact
 * picker reach the select listener with the editor's context.
 */
public final class AtUserDelegate {
    OnSelectListener selectListener;
    Context selectContext;
    private final ChooseIdentityReceiver receiver = new ChooseIdentityReceiver(this);

    public AtUserDelegate(Context context, OnSelectListener selectListener) {
        this.selectContext = context;
        this.selectListener = selectListener;
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                new IntentFilter("com.workapp.choose.people.from.contact"));
    }

    public void destroy() {
        LocalBroadcastManager.getInstance(selectContext).unregisterReceiver(receiver);
        selectListener = null;
    }

    public interface OnSelectListener {
        void onSelectedResult(Context context, ArrayList identities);
    }
}
