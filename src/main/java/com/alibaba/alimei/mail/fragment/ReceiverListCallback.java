/*
 * Handles a server load of receivers, forwarding a non-empty list to addServerReceivers under the
 * recipient type fixed at construction.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.idl.model.ReceiverListModel;

import unnamed.LoadCallbackAdapter;
import unnamed.MailLogger;

//代码中拿取receiver的列表的回调
final class ReceiverListCallback extends LoadCallbackAdapter{
    final MailComposeV2Fragment fragment;
    final int type;
    ReceiverListCallback(MailComposeV2Fragment owner, int type) {
        super();
        fragment=owner;
        this.type = type;
    }

    @Override
    public final void onLoadSuccess(Object result) {
        ReceiverListModel model=(ReceiverListModel)result;
        // hideLoading runs first on every success, and a false result drops the receivers. A null
        // model, null list or empty list adds nothing.
        if(fragment.hideLoading() && model != null && model.receivers != null) {
            if(model.receivers.size() > 0) {
                MailComposeV2Fragment.addServerReceivers(fragment, this.type, model.receivers);
            }
        }
    }

    @Override
    public final void onException(String code, String message, Throwable throwable) {
        // Nothing is added on failure; the error is logged only if hideLoading returns true and a
        // throwable exists.
        if(!fragment.hideLoading()) {
            return;
        }

        if(throwable != null) {
            MailLogger.logError("getReceiverListModelFromServer", code, message, throwable);
        }
    }
}
