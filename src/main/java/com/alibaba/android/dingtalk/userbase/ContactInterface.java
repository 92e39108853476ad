package com.alibaba.android.dingtalk.userbase;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppContextHolder;

/**
 * The contact module's public calls: the org switches, the users behind mail addresses and the
 * users' profiles.
 */
public class ContactInterface {

    public static final String ACTION_ALIPAY_BIND_CHANGED = "com.alibaba.android.user.ALIPAY_BIND_CHANGED";

    /** The user profile page's route. */
    static final String PROFILE_URL = "https://qr.dingtalk.com/user/user_profile.html";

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

    /** Whether the user's profile offers the contact module's features: the org switch "profile_feature". */
    public boolean isFeatureAvailable() {
        return a("profile_feature", true);
    }

    /** Opens the teen-mode (parental control) settings page. */
    public void openTeenMode(Context context) {
        new Navigator().from(context).to("https://qr.workapp.example/page/teen_mode");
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
                profiles.add(profileOf(account));
            }
        }
        listener.onDataReceived(profiles);
    }

    /** The users (owners of the mailboxes the mail server knows) whose nick or address holds the key. */
    public void searchUsers(String key, ApiEventListener<List<UserProfileObject>> listener) {
        List<UserProfileObject> profiles = new ArrayList<>();
        for (AlimeiSDK.Account account : AlimeiSDK.get().accounts()) {
            String nick = account.displayName == null ? "" : account.displayName.toLowerCase();
            if (account.address.toLowerCase().contains(key.toLowerCase()) || nick.contains(key.toLowerCase())) {
                profiles.add(profileOf(account));
            }
        }
        listener.onDataReceived(profiles);
    }

    private static UserProfileObject profileOf(AlimeiSDK.Account account) {
        UserProfileObject profile = new UserProfileObject();
        profile.uid = account.owner;
        profile.nick = account.displayName;
        profile.email = account.address;
        return profile;
    }

    /** Tells the app's screens, by a local broadcast, that the user's bound Alipay account changed. */
    public void onAlipayBindChanged() {
        LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext())
                .sendBroadcast(new Intent(ACTION_ALIPAY_BIND_CHANGED));
    }

    /**
     * The profiles of these users, in the order asked: each one's name is that of the user's single
     * chat with the signed-in user, as the IM service holds it, and the org the chat's extension
     * "orgId".
     */
    public void fetchUserProfiles(List<Long> uids, ApiEventListener<List<UserProfileObject>> listener,
            boolean fromServer) {
        List<UserProfileObject> profiles = new ArrayList<>();
        AtomicInteger pending = new AtomicInteger(uids.size());
        for (Long uid : uids) {
            UserProfileObject profile = new UserProfileObject();
            profile.uid = uid;
            profiles.add(profile);
            IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    if (conversation != null) {
                        profile.nick = conversation.title();
                        String orgId = conversation.extension("orgId");
                        profile.orgId = orgId == null ? 0 : Long.parseLong(orgId);
                    }
                    if (pending.decrementAndGet() == 0) {
                        listener.onDataReceived(profiles);
                    }
                }

                @Override
                public void onException(String code, String reason) {
                    if (pending.decrementAndGet() == 0) {
                        listener.onDataReceived(profiles);
                    }
                }

                @Override
                public void onProgress(Conversation data, int progress) {
                }
            }, ConversationUtils.singleChatId(uid));
        }
        if (uids.isEmpty()) {
            listener.onDataReceived(profiles);
        }
    }

    /** The signed-in user's profile extension with the signed-in user's name. */
    public void fetchUserProfileExtension(ApiEventListener<UserProfileExtensionObject> listener) {
        UserProfileExtensionObject extension = new UserProfileExtensionObject();
        extension.nick = UserEngineInterface.getInstance().getCurrentNick();
        listener.onDataReceived(extension);
    }

    /** The user's name, or the id where the profile has none. */
    public String getDisplayName(UserProfileObject profile) {
        return profile.nick == null ? String.valueOf(profile.uid) : profile.nick;
    }

    /** Opens the user's profile page. */
    public void showUserProfile(Context context, long uid) {
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context).to(PROFILE_URL, intent -> intent.putExtra("user_id", uid));
    }

    /** The server environment the app talks to: 2 (online) in release builds, 1 (pre) in debug ones. */
    public int getEnvironment() {
        return Doraemon.getRunningMode() == Doraemon.MODE_RELEASE ? 2 : 1;
    }
}
