package com.alibaba.doraemon.track;

import com.alibaba.doraemon.impl.request.VolleyRequest;

/** The statistics that a request carries. */
public class StatModelHelper {

    public static StatModel getStatModelFromRequest(VolleyRequest<?> request) {
        return request == null ? null : request.getStatModel();
    }
}
