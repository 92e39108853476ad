/*
 * Stand-in for the live-commerce SDK's screen part (outside code): a part inflated into a stub,
 * with its container view and its lifetime.
 */
package com.taobao.taolive.sdk.component;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

public abstract class BaseFrame {
    protected final Context mContext;
    protected View mContainer;

    public BaseFrame(Context context) {
        mContext = context;
    }

    public abstract void onCreateView(ViewStub viewStub);

    public void onDestroy() {
    }
}
