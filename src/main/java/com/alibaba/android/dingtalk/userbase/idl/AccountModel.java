package com.alibaba.android.dingtalk.userbase.idl;

import com.selrovel.idl.Marshal;

/**
 * IDL model that UserProfileExtensionModel carries. None of its fields is read or set here, so the runtime
 * skips them all.
 */
public final class AccountModel implements Marshal {

    @Override
    public final void decode(int i, Object o) {
    }
}
