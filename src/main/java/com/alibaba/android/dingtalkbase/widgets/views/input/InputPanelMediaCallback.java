package com.alibaba.android.dingtalkbase.widgets.views.input;

import com.alibaba.fastjson.JSONObject;

/** Hears the input panel's media thumbnails: a tap, and a delete that removed the item. */
public interface InputPanelMediaCallback {
    void onDeleteMedia(JSONObject media);

    void onClickMedia(JSONObject media);
}
