package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.track.StatModel;

/** A request of the framework's request queue: its URL, its caller's tag and its statistics. */
public class VolleyRequest<T> {

    private final String mUrl;
    private final Object mTag;
    private final StatModel mStatModel;

    public VolleyRequest(String url, Object tag, StatModel statModel) {
        mUrl = url;
        mTag = tag;
        mStatModel = statModel;
    }

    public String getUrl() {
        return mUrl;
    }

    public Object getTag() {
        return mTag;
    }

    public StatModel getStatModel() {
        return mStatModel;
    }
}
