package com.alibaba.doraemon.navigator;

import android.content.Intent;

/** Adds what a page needs to the Intent that the Navigator built for its URL. */
public interface IntentRewriter {
    Intent onIntentRewrite(Intent intent);
}
