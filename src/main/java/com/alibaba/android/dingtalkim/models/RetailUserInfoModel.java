package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.Collections;
import java.util.List;

/**
 * The customer of a retail chat: the profile of the chat's other user, fetched from the contacts;
 * its callback hears each time the profile is updated.
 */
public class RetailUserInfoModel {

    private final long uid;

    private final OnUserInfoUpdateCallback callback;

    public UserProfileObject profile;

    public RetailUserInfoModel(long uid, OnUserInfoUpdateCallback callback) {
        this.uid = uid;
        this.callback = callback;
    }

    public void load() {
        ContactInterface.getInstance().fetchUserProfiles(Collections.singletonList(uid),
                new ApiEventListener<List<UserProfileObject>>() {
                    @Override
                    public void onDataReceived(List<UserProfileObject> profiles) {
                        profile = profiles.get(0);
                        callback.onUpdate();
                    }

                    @Override
                    public void onException(String code, String reason) {
                    }

                    @Override
                    public void onProgress(Object data, int progress) {
                    }
                }, true);
    }

    /** Hears that the customer's profile was updated. */
    public interface OnUserInfoUpdateCallback {
        void onUpdate();
    }
}
