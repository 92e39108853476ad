package com.alibaba.android.rimet.realm;

/**
 * The realm the user works in. Realm mode is the setting realm.mode (a system property, "true"
 * to turn it on; off by default).
 */
public class RealmInterface {

    private static final RealmInterface INSTANCE = new RealmInterface();

    public static RealmInterface getInstance() {
        return INSTANCE;
    }

    public boolean isRealmMode() {
        return Boolean.getBoolean("realm.mode");
    }

    /** A realm value: the system property "realm.KEY", or the default. */
    public int getInt(String key, int defaultValue) {
        return Integer.getInteger("realm." + key, defaultValue);
    }
}
