package com.alibaba.doraemon;

import android.content.Context;

/** Answers a permission check, as Context.checkSelfPermission does. */
public interface IPermissionChecker {
    int checkSelfPermission(Context context, String permission);
}
