package com.alibaba.android.dingtalk.config.base.constant;

/** Remote config keys that callers name by constant: their module and key. */
public enum GaeaConfigKey {
    CMAIL_CONTACT_SEARCH_DEPARMENT("mail", "contact_search_department"),
    CMAIL_IMAP_MAIL_SERVER_CONFIG_DISABLE("mail", "imap_mail_server_config_disable"),
    GENERAL_SHORTCUT_ENABLE("general", "shortcut_enable");

    public final String module;
    public final String key;

    GaeaConfigKey(String module, String key) {
        this.module = module;
        this.key = key;
    }
}
