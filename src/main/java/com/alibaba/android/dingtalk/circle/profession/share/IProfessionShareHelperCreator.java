package com.alibaba.android.dingtalk.circle.profession.share;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;

/**
 * A cell whose post can be shared: it names the post it shows.
 */
public interface IProfessionShareHelperCreator {
    ContentObject getContentObject();
}
