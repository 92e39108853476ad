/*
 * Receives the contact-picker broadcast and passes the chosen identities to the select listener
 * held by the shared AtUserDelegate, along with that delegate's select context.
 */
package com.alibaba.android.dingtalk.circle.profession.create;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

import unnamed.Asserts;
import unnamed.IntentUtils;

public final class ChooseIdentityReceiver extends BroadcastReceiver {
    
    final AtUserDelegate delegate;
    
    public ChooseIdentityReceiver(AtUserDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            // Both the action and the activity_identify extra must match, so broadcasts with this
            // action but another identify flag are ignored.
            if ("com.workapp.choose.people.from.contact".equals(action) && "Circle_At_User_Choose_Contact_Identity_flag".equals(IntentUtils.getStringExtra(intent, "activity_identify"))) {
                ArrayList identities = intent.getParcelableArrayListExtra("choose_user_identities");
                
                AtUserDelegate delegate = this.delegate;
                // With no listener set, the picked list is dropped.
                if (delegate.selectListener != null) {
                    delegate.selectListener.onSelectedResult(delegate.selectContext, identities);
                }
            }
            
            return;
        }
        
        // Reached only when the action is null or empty.
        Asserts.check(false, "no action");
    }
}
