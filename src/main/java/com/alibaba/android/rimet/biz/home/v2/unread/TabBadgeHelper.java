/*
 * Decides whether a home-tab badge key is enabled and fans out config-change callbacks. A static
 * check reads shared preferences: with no stored config it falls back to a built-in list of four
 * keys, otherwise it uses the current user's saved key set. The singleton itself only carries the
 * listener list that notifyConfigChanged walks.
 */
package com.alibaba.android.rimet.biz.home.v2.unread;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppContextHolder;
import unnamed.MessageBuilder2;
import unnamed.CollectionUtils2;
import unnamed.SpUtils;

public class TabBadgeHelper {

    /**
     * Default keys, used only while the unprefixed config key is absent from preferences.
     */
    private static final List<String> badgeKeys = new ArrayList<String>();
    static {
        badgeKeys.add("hometab_app_badge_todo");
        badgeKeys.add("hometab_app_badge_mail");
        badgeKeys.add("hometab_app_badge_cooperate_doc");
        badgeKeys.add("hometab_app_badge_cooperate_feeds");
    }

    private static volatile TabBadgeHelper instance;

    public static TabBadgeHelper getInstance() {
        if (instance == null) {
            synchronized (TabBadgeHelper.class) {
                if (instance == null) {
                    instance = new TabBadgeHelper();
                }
            }
        }
        return instance;
    }

    private TabBadgeHelper() {
    }

    public static boolean isBadgeKeyConfigured(String badgeKey) {
        if (TextUtils.isEmpty(badgeKey)) {
            return false;
        }
        List<String> currentBadgeKeys;
        // Presence is tested on the bare key, while the key set below is read under the
        // uid-prefixed key.
        boolean inBlackList = !SpUtils.hasKey(AppContextHolder.getInstance().getApplication(), "key_sp_coop_tab_badge_config");
        if (inBlackList) {
            currentBadgeKeys = badgeKeys;
        } else {
            Application application = AppContextHolder.getInstance().getApplication();
            String uid = String.valueOf(AppContextHolder.getInstance().userContext.getCurrentUid());
            String spKey = MessageBuilder2.concat(uid, "key_sp_coop_tab_badge_config");
            Set<String> configedKeySet = SpUtils.getPreferences(application).getStringSet(spKey, null);
            // A stored config with no set for this user yields an empty list, so every key then
            // reports false.
            if (configedKeySet == null) {
                currentBadgeKeys = new ArrayList<String>();
            } else {
                currentBadgeKeys = new ArrayList<String>(configedKeySet);
            }
        }

        if (CollectionUtils2.isEmpty(currentBadgeKeys)) {
            return false;
        } else {
            return currentBadgeKeys.contains(badgeKey);
        }
    }



    /**
     * Copy-on-write lets listeners be added or removed while notifyConfigChanged iterates, without
     * a ConcurrentModificationException.
     */
    public final List<OnTabBadgeConfigChangeListener> listeners = new CopyOnWriteArrayList<OnTabBadgeConfigChangeListener>();

    public final void notifyConfigChanged() {
        for (OnTabBadgeConfigChangeListener l : listeners) {
            l.onBadgeConfigChange();
        }
    }

    public interface OnTabBadgeConfigChangeListener {
        void onBadgeConfigChange();

    }



}
