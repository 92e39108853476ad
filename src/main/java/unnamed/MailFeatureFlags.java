/*
 * Gathers mail feature switches as static methods, most of which look a key up on every call. The
 * lookups go mostly to a remote config reached through GaeaConfigInterface.b() under the "mail"
 * namespace, or else to ContactInterface.a(), ARFGrayUtils, MailRestfulGrayUtils, local SpUtils
 * preferences and a bundled resource flag. Each lookup passes its key with a literal of the
 * expected type, and that literal varies from key to key. A few getters combine sources with
 * short-circuit OR or AND, so later sources are not queried once the result is settled. The only
 * state is appContext, and saveOrgSignature is the only writer.
 */
package unnamed;

import android.content.Context;

import com.alibaba.alimei.restfulapi.utils.ARFGrayUtils;
import com.alibaba.alimei.restfulapi.utils.MailRestfulGrayUtils;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.tools.CloudSettingMemCache;
import com.alibaba.wukong.settings.CloudSetting;

public final class MailFeatureFlags {
    /**
     * Captured once when the class initializes, from whatever context ApplicationHolder holds at
     * that moment; only isNewSignatureEnabled reads it.
     */
    static Context appContext = ApplicationHolder.getInstance().getContext();

    public static boolean isLegacyDisabled() {
        // Returns false without consulting any config source.
        return false;
    }

    /**
     * isNewSignatureEnabled also calls this, so turning on compose_v2_enable turns on the new
     * signature even when both of its own switches are false.
     */
    public static boolean isComposeV2Enabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "compose_v2_enable", false);
    }

    public static boolean isNewComposeEditorEnabled() {
        return ARFGrayUtils.isGaeaConfigOpen("new_compose_editor_enable5", true);
    }

    public static boolean isNewSignatureEnabled() {
        // result starts false and is also the literal handed to both lookups below, so giving it
        // another initial value would change those arguments too.
        boolean result = false;
        boolean userClosed = SpUtils.getBoolean(appContext, "pref_key_mail_new_signature_4_0", result);
        boolean adminSwitch = ContactInterface.a().a("mail_signatureV2_enable", result);
        // Any one of the three sources is enough: for example a false preference, a false contact
        // switch and a true compose_v2_enable yield true. isComposeV2Enabled is reached only when
        // the first two are false.
        if (userClosed || adminSwitch || isComposeV2Enabled()) {
            result = true;
        }
        return result;
    }

    public static boolean isConversationGroupEnabled() {
        // Unlike isNewSignatureEnabled, this uses the SpUtils overload without a Context; either
        // the local preference or the contact switch being true makes the method return true.
        boolean localSwitch = SpUtils.getBoolean("pref_key_mail_conversation_group_switch", false);
        boolean serverSwitch = ContactInterface.a().a("mail_conversation_group", false);
        return localSwitch || serverSwitch;
    }

    public static boolean isDesktopEnabled() {
        return ContactInterface.a().a("mail_desktop_enable", false);
    }

    public static boolean isQrBindAliyunEnabled() {
        return ContactInterface.a().a("mail_qr_bind_aliyun_enable", true);
    }

    /**
     * Stores the same string in two places, cloud setting first and local preference second, so if
     * the cloud call throws, the preference is not written. The preference key here differs from
     * pref_key_mail_new_signature_4_0, which isNewSignatureEnabled reads, so saving has no effect
     * on that flag.
     */
    public static void saveOrgSignature(String orgSignature) {
        CloudSettingMemCache.a().a("dtmail", "mail_orgsignature_opened", orgSignature, CloudSetting.EffectScopeType.ALL);
        SpUtils.putString("pref_key_mail_new_signature_v2", orgSignature);
    }

    public static boolean isFolderSubscribeEnabled() {
        return ContactInterface.a().a("mail_folder_subscribe_enable", true);
    }

    public static boolean isDetailPageHardwareEnabled() {
        return ContactInterface.a().a("mail_detail_page_hardware_enable", false);
    }

    public static boolean isComposeContactsSearchSort() {
        return ContactInterface.a().a("mail_compose_contacts_search_sort", false);
    }

    public static boolean isZhishixueyuanSubscribeEnabled() {
        return ContactInterface.a().a("mail_zhishixueyuan_subscribe_enable", false);
    }

    public static boolean isComposeSystemCameraDisabled() {
        // The lookup is negated, so with the literal true passed, this returns true only when the
        // lookup for mail_compose_use_system_camera yields false.
        return !ContactInterface.a().a("mail_compose_use_system_camera", true);
    }

    public static boolean isComposeSettingEnabled() {
        return ContactInterface.a().a("mail_compose_setting", false);
    }

    public static boolean isImThroughSwitchEnabled() {
        return ContactInterface.a().a("mail_im_through_switch", false);
    }

    public static boolean isComposePickAttachmentEnabled() {
        return ContactInterface.a().a("mail_compose_pick_attachment", false);
    }

    public static boolean isShowAliasEmailEnabled() {
        return ContactInterface.a().a("mail_show_alias_email", false);
    }

    public static boolean isNewDomainManageEnabled() {
        return ContactInterface.a().a("mail_new_domain_manage", false);
    }

    public static boolean isReadMailAdaptersEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "readmail_adapters", false);
    }

    public static boolean isExchangeEnabledAndroid() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "exchange_enabled_android", false);
    }

    public static boolean isSecurityEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "security_enable", false);
    }

    public static boolean isImapMailServerConfigDisabled() {
        // The bundled resource flag is checked first; the remote key is only queried when the
        // resource yields false, and either one being true makes the method return true.
        if (ResourceConfig.getBoolean(R.string.imap_mail_server_config_disable, false) || GaeaConfigInterface.b().a(GaeaConfigKey.CMAIL_IMAP_MAIL_SERVER_CONFIG_DISABLE, false)) {
            return true;
        }
        return false;
    }

    public static boolean isLimitNotificationCount() {
        // Short-circuits on DeviceEnvironment.isRestrictedDevice(), so other devices always get
        // false without a config read; this key lives in the "general" namespace, not "mail".
        return DeviceEnvironment.isRestrictedDevice() && GaeaConfigInterface.a(GaeaConfigInterface.b(), "general", "is_limit_notification_count", true);
    }

    public static boolean isRpcSignEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "rpc_sign_enabled_android", false);
    }

    public static boolean isNewRelationDomainEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "new_relation_domain_enabled_android", true);
    }

    public static boolean isNav2LoginPageWhenNotLogin() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "nav2_login_page_when_not_login_android", true);
    }

    public static boolean isSecondSpamCheckEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "second_spam_check_enable", false);
    }

    public static boolean isDetailInterceptDownloadImg() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "detail_intercept_download_img_enable", true);
    }

    public static boolean isDingtalkMailCanShield() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "dingtalk_mail_can_shield", false);
    }

    public static boolean isCompactPrivateCloud() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "compact_private_cloud", true);
    }

    public static boolean isUidReqSmallIntervalEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "uid_req_small_interval_enable", false);
    }

    public static boolean isContactSearchDepartmentEnabled() {
        // Reads through a GaeaConfigKey constant on the instance from b() rather than a namespace
        // and key string, as isGeneralShortcutEnabled also does.
        return GaeaConfigInterface.b().a(GaeaConfigKey.CMAIL_CONTACT_SEARCH_DEPARMENT, false);
    }

    public static boolean isGetMailCidV2Enabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "get_mail_cidv2_enabled", false);
    }

    public static boolean isNewLoginSecondVerifyEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "new_login_second_verify_enable", false);
    }

    public static boolean isComposeReplyAllFilterToThroughIm() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "compose_reply_all_filter_to_through_im", true);
    }

    public static boolean isOneKeyTurboEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "one_key_turbo_enabled_android", true);
    }

    public static boolean isConfidentialitySaveAttachmentsDisabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "confidentiality_save_attachments_disabled_android", true);
    }

    public static boolean isFixComposeSoftKeyboardEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "fix_compose_soft_keyboard_enabled_android", true);
    }

    public static boolean isIpv6Enabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "ipv6_enable", false);
    }

    public static boolean isIncrementSyncV3Enabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "increment_sync_v3_enable", false);
    }

    public static boolean isImapLoginErrorToastEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "imap_login_error_toast_enabled_android", true);
    }

    public static boolean isNewSearchMailV2Enabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "new_search_mail_v2_enable", false);
    }

    public static boolean isDetailSupportPassword() {
        return MailRestfulGrayUtils.isDetailSupportPassword();
    }

    public static boolean isGeneralShortcutEnabled() {
        return GaeaConfigInterface.b().a(GaeaConfigKey.GENERAL_SHORTCUT_ENABLE, false);
    }

    public static boolean isBigAttachmentEnabled(String accountName) {
        // The three checks run in order and stop at the first failure: the gray switch, then
        // exclusion of special accounts, then a login check. For example, a special account gets
        // false even when the switch is open, and MailLoginChecker is never asked.
        return ARFGrayUtils.isGaeaConfigOpen("big_attachment_enable", false) && !AccountNameFormatter.isSpecialAccount(accountName) && MailLoginChecker.isLoggedIn(accountName);
    }

    public static int getHandwritingMaxPages() {
        // The config value is fetched as a string and converted by NumberUtils.parseInt, which
        // receives 3 as its second argument; an empty string is the literal passed to the lookup.
        return NumberUtils.parseInt(GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "handwriting_max_pages_android", ""), 3);
    }

    public static boolean isManualServerConfigEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "manual_server_config_enable", true);
    }

    public static long getFetchConfigFeatureInterval() {
        // Long.MAX_VALUE is the second argument to parseLong; a caller adding this interval to a
        // timestamp overflows to a negative number if that value comes back.
        return NumberUtils.parseLong(GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "fetch_config_feature_interval", ""), Long.MAX_VALUE);
    }

    public static boolean isHandwritingRemoveVersionLimit() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "handwriting_remove_version_limit_android", true);
    }

    public static boolean isOnlyAdminDistributeOrgMailLogin() {
        // Two keys, the second with a V2 suffix, are tried in turn; the second is read only when
        // the first gives false, and either being true returns true.
        if (!GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "only_adimin_distribute_org_mail_login", false)) {
            if (!GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "only_adimin_distribute_org_mail_loginV2", false)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isUseServerDistributeOrgName() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "use_server_distribute_org_name", false);
    }

    public static boolean isReplyMailCanConfigV3() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "reply_mail_can_configv3", false);
    }

    public static boolean isPickContactsEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "pick_contacts", false);
    }

    public static String getOpenUrlWhiteRegexCommon() {
        // Returns the raw string from the lookup, with an empty string as the literal passed; no
        // pattern is compiled or checked here.
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "openurl_white_regex_common", "");
    }

    public static boolean isUseNewPhoneTransform() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "use_new_phone_transform", false);
    }

    public static boolean isFixQuickReplyTransmit() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "fix_quick_reply_transmit", false);
    }

    public static boolean isFixDingContact() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "fix_ding_contact", false);
    }

    public static boolean isFitWebviewDarkMode() {
        // The literal passed with this key is false, but it is true for several keys above, so
        // check it when adding or copying a getter.
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "fit_webview_darkmode", false);
    }
}
