package com.alibaba.android.dingtalk.live.ui.create;

import java.io.Serializable;
import java.util.List;

/**
 * The encoder settings the cloud offers the anchor: per resolution its size and bitrate.
 */
public class LiveCloudEncodeConfig implements Serializable {
    public List<Resolution> resolutionList;

    public static class Resolution implements Serializable {
        public String name;
        public int width;
        public int height;
        public int bitrate;
    }
}
