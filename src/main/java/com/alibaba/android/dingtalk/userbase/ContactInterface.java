package com.alibaba.android.dingtalk.userbase;

import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.ArrayList;
import java.util.List;

/** The contact module's public calls: the org switches and the users behind mail addresses. */
public class ContactInterface {

    private static final ContactInterface INSTANCE = new ContactInterface();

    public static ContactInterface getInstance() {
        return INSTANCE;
    }

    public static ContactInterface a() {
        return INSTANCE;
    }

    /** An org switch: the remote config value of group "org", or the default. */
    public boolean a(String key, boolean defaultValue) {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "org", key, defaultValue);
    }

    /**
     * The profiles of the users who own these addresses (as the mail server knows the owners of
     * its mailboxes), in address order; an address of no known user gives none.
     */
    public void fetchUsersByEmails(List<String> emails, ApiEventListener<List<UserProfileObject>> listener) {
        List<UserProfileObject> profiles = new ArrayList<>();
        for (String email : emails) {
            AlimeiSDK.Account account = AlimeiSDK.get().account(email);
            if (account != null) {
                UserProfileObject profile = new UserProfileObject();
                profile.uid = account.owner;
                profile.nick = account.displayName;
                profile.email = account.address;
                profiles.add(profile);
            }
        }
        listener.onDataReceived(profiles);
    }
}
