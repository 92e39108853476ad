/*
 * Receives the results of transferring space entries for SendSpacesRunnable. Each SpaceDo result
 * is sent into the chat. Before sending, a tracked click with from and to is logged when ctrlId,
 * from and to are all non-empty. Other results are ignored, and errors show the second error
 * string as a toast.
 */
package com.alibaba.android.dingtalkim.activities

import android.text.TextUtils
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener
import java.util.HashMap
import unnamed.ActivityChecker
import unnamed.TrackerHelper

class SpaceCallback(val runnable: SendSpacesRunnable) : ApiEventListener<Any?> {
    override fun onDataReceived(o: Any?) {
        if (o is SpaceDo) {
            if (!TextUtils.isEmpty(runnable!!.ctrlId) && !TextUtils.isEmpty(runnable!!.from) && !TextUtils.isEmpty(runnable!!.to)) {
                val params = HashMap<String, String?>()
                params["from"] = runnable!!.from
                params["to"] = runnable!!.to
                TrackerHelper.getInstance().ctrlClicked(runnable!!.ctrlId, params)
            }
            runnable!!.sender.activity.messageSender.send(o as Any)
        }
    }

    override fun onException(s: String?, s1: String?) {
        ActivityChecker.showToast(s1)
    }

    override fun onProgress(o: Any?, i: Int) {

    }

}
