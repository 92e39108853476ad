/*
 * Callback that receives the processed TextView and its finished SpannableStringBuilder once
 * content handling completes, so follow-up logic can run.
 */
package com.alibaba.android.dingtalkim.mdrender.layout

import android.text.SpannableStringBuilder
import android.widget.TextView

interface MdLoadCallback {
    //内容已经处理完成，可以执行后续逻辑了
    //被处理的TextView
    fun onComplete(tv: TextView, builder: SpannableStringBuilder)
}
