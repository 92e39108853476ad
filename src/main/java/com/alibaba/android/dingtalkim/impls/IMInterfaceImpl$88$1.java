package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkim.mdrender.scheme.MdUrlDispatcher;

import unnamed.Logger;
import unnamed.StringUtils2;

/**
 * Result listener for url dispatch. Only failures are logged, without errcode, and success is
 * silent.
 */
final class IMInterfaceImpl$88$1 implements MdUrlDispatcher.DispatchResultListener {
    final IMInterfaceImpl$88 this$0;

    IMInterfaceImpl$88$1(IMInterfaceImpl$88 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onDispatchResultGet(int errcode, boolean success) {
        if (!success) {
            Logger.log("im", null, StringUtils2.concat(new String[]{"handleDtmdUrl-->dispatchMdUrl fail"}));
        }
    }
}
