/*
 * Adds a fixed set of launch flags to the navigation intent, keeping any flags it already has.
 * When a bundle was given, its extras are copied in; a null bundle leaves the extras unchanged.
 */
package com.alibaba.android.dingtalkim.impls;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class NewTaskBundleIntentRewriter implements IntentRewriter {
    final Bundle extras;
    final int flags = 268468224;
    final IMInterfaceImpl impl;

    NewTaskBundleIntentRewriter(IMInterfaceImpl iMInterfaceImpl, Bundle bundle) {
        this.impl = iMInterfaceImpl;
        this.extras = bundle;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.addFlags(this.flags);
        if (this.extras != null) {
            intent.putExtras(this.extras);
        }
        return intent;
    }
}
