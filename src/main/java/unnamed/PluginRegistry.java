package unnamed;
import com.aliaba.android.dingtalk.redpackets.base.RedPacketInterface$$Impl;
import com.alibaba.alimei.CCBaseInterfaceImpl$$Impl;
import com.alibaba.alimei.calendar.MailCalendarInterfaceImpl$$Impl;
import com.alibaba.alimei.cmail.impl.MailInterfaceImpl$$Impl;
import com.alibaba.android.calendar.impl.CalendarInterfaceImpl$$Impl;
import com.alibaba.android.ding.base.interfaces.DingInterface$$Impl;
import com.alibaba.android.ding.impl.DingInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.alipay.inside.account.AlipayAccountImpl$$Impl;
import com.alibaba.android.dingtalk.alipayinterface.AlipayAccountInterface$$Impl;
import com.alibaba.android.dingtalk.circle.impl.CircleInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.circle.impl.LinkVersionInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.doc.WEDocInterface$$Impl;
import com.alibaba.android.dingtalk.extension.service.DialogService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ImageService$$Impl;
import com.alibaba.android.dingtalk.extension.service.LogService$$Impl;
import com.alibaba.android.dingtalk.extension.service.NativeApiService$$Impl;
import com.alibaba.android.dingtalk.extension.service.PermissionService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ThreadService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ToastService$$Impl;
import com.alibaba.android.dingtalk.live.LiveInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.openapi.config.ConfigService$$Impl;
import com.alibaba.android.dingtalk.openapi.share.service.ShareService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.AccountService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.OrgService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.RelationService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.UserNavService$$Impl;
import com.alibaba.android.dingtalk.openapi.web.service.WebService$$Impl;
import com.alibaba.android.dingtalk.redpackets.RedPacketsInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.search.base.SearchInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.AccountInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.ContactInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.FeatureSwitchInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.NameInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface$$Impl;
import com.alibaba.android.dingtalk.wallet.WalletInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.wallet.base.WalletInterface$$Impl;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.IMInterface$$Impl;
import com.alibaba.android.dingtalkim.impls.IMInterfaceImpl$$Impl;
import com.alibaba.android.dingtalkim.plugin.impl.classmate.ClassmateChatSettingPlugin;
import com.alibaba.android.oa.impl.OAInterfaceImpl$$Impl;
import com.alibaba.android.rimet.exclusive.ExclusiveImpl$$Impl;
import com.alibaba.android.rimet.extension.openapi.bridge.OpenApiNativeServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtConfigServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtDialogServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtImageServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtLogServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtPermissionServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtShareServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtThreadServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtToastServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtWebServiceImpl$$Impl;
import com.alibaba.android.rimet.impls.FeatureSwitchInterfaceImpl$$Impl;
import com.alibaba.android.rimet.impls.MainModuleInterfaceImpl$$Impl;
import com.alibaba.android.rimet.impls.UserEngineInterfaceImpl$$Impl;
import com.alibaba.android.rimet.impls.WebViewInterfaceImpl$$Impl;
import com.alibaba.android.rimet.realm.RealmImpl$$Impl;
import com.alibaba.android.search.impls.SearchInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelConfInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelConfProjectionImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelPhoneContactInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.mozi.panel.control.LogCollectingPlugin$$Impl;
import com.alibaba.android.teleconf.mozi.v3.video.vbackground.TeleVBFragment$$Impl;
import com.alibaba.android.teleplugin.danmaku.TeleDanmakuFragment$$Impl;
import com.alibaba.android.teleplugin.home.video.AvScheduleFragment$$Impl;
import com.alibaba.android.teleplugin.home.video.ConfHomeFragment$$Impl;
import com.alibaba.android.user.impl.AccountInterfaceImpl$$Impl;
import com.alibaba.android.user.impl.ContactInterfaceImpl$$Impl;
import com.alibaba.android.user.impl.NameInterfaceImpl$$Impl;
import com.alibaba.android.user.open.AccountServiceImpl$$Impl;
import com.alibaba.android.user.open.OrgServiceImpl$$Impl;
import com.alibaba.android.user.open.RelationServiceImpl$$Impl;
import com.alibaba.android.user.open.UserNavServiceImpl$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.discovery.DiscoveryListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyBetaFeaturePlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyGridListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyMomentPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyNameCardPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MySettingPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyWalletPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.framework.plugin.EmptyDivider$$Impl;
import com.alibaba.android.user.settings.dingtalkx.framework.plugin.v2.EmptyDividerV2$$Impl;
import com.alibaba.dingtalk.cmailbase.CCBaseInterface$$Impl;
import com.alibaba.dingtalk.cmailbase.calendar.MailCalendarInterface$$Impl;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface$$Impl;
import com.alibaba.dingtalk.cspace.favorite.impl.FavoriteInterfaceImpl$$Impl;
import com.alibaba.dingtalk.cspace.impl.SpaceInterfaceImpl$$Impl;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.condition.ConditionCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.feedback.FeedbackInterfaceImpl$$Impl;
import com.alibaba.dingtalk.flashminutes.FlashMinutesInterfaceImpl$$Impl;
import com.alibaba.dingtalk.globaltag.GlobalTagImpl$$Impl;
import com.alibaba.dingtalk.globaltag.base.GlobalTagInterface$$Impl;
import com.alibaba.dingtalk.im.impl.IMServiceImpl$$Impl;
import com.alibaba.dingtalk.im.impl.IMServiceOpenWrapper$$Impl;
import com.alibaba.dingtalk.im.openservice.service.IMService$$Impl;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface$$Impl;
import com.alibaba.dingtalk.oabase.OAInterface$$Impl;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface$$Impl;
import com.alibaba.dingtalk.runtimebase.doc.WebViewFragmentContainerInterface$$Impl;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface$$Impl;
import com.alibaba.dingtalk.share.ShareReverseInterfaceImpl$$Impl;
import com.alibaba.dingtalk.sharebase.ShareReverseInterface$$Impl;
import com.alibaba.impl.WebViewFragmentContainerImpl$$Impl;
import com.alibaba.lightapp.runtime.LightAppRuntimeReverseInterfaceImpl$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.ChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.ClientChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.CooperativeChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.EducationChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.MeetingChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.message.textstyle.WikiWordsTextStylePlugin$$Impl;
import com.dingtalk.android.mobanplugin.realm.RealmConversationFilterPlugin$$Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of plugin and configuration entries, each a ConfigItem stored under a string key.
 * Entries point at each other with "$"-prefixed keys instead of object references, so one entry
 * can name another that is registered later.
 * <p>
 * 生成的插件构造器注册类
 * <p>
 * Builders that create the plugin implementations registered with the framework.
 * <p>
 * Builders that each create one registered plugin implementation.
 */
// Each nested builder creates a fresh instance of one registered plugin implementation.
public final class PluginRegistry implements GeneratedCode {
    /**
     * Keys are Class objects, and Class uses identity equality. A lookup matches only the exact
     * class object stored, not a subclass and not the same class name loaded by another class
     * loader.
     */
    private Map<Class<?>, String> classInfoMap = new HashMap<Class<?>, String>();

    /**
     * 插件信息映射
     * @see PluginInfo
     */
    private Map<String, PluginInfo> pluginInfoMap = new HashMap<>();

    /**
     * Keys are Strings. HashMap permits one null key and null values, and it gives no ordering of
     * entries.
     */
    private Map<String, RawConfig> configData = new HashMap<>();
    /**
     * Registers the builder of each plugin class that carries @RegisterPlugin, under the impl name
     * that the annotation gives and that the config entries use.
     */
    public PluginRegistry() {
        pluginInfoMap.put("realm_session_filter_plugin", new PluginInfo(new RealmConversationFilterPluginBuilder()));
        pluginInfoMap.put(IMInterface.IMPL_NAME, new PluginInfo(new IMInterfaceBuilder()));
        pluginInfoMap.put("im_message_wiki_words_text_style", new PluginInfo(new WikiWordsTextStylePluginBuilder()));
        pluginInfoMap.put("im_chat_setting_classmate", new PluginInfo(new ClassmateChatSettingPluginBuilder()));
    }

    /**
     * The config entries, registered on the first call. Their "$" references stay as they are.
     */
    @Override
    public Map<String, RawConfig> getConfigs() {
        if (configData.isEmpty()) {
            registerConfigs(configData);
        }
        return configData;
    }

    @Override
    public PluginBuilder getPluginBuilder(String implName) {
        PluginInfo info = pluginInfoMap.get(implName);
        return info == null ? null : info.builder;
    }

    // Values starting with "$" refer to other entries of the map by their key.
    private static void registerConfigs(Map<String, RawConfig> map) {
        // Each key is put once. Map.put replaces an earlier value, so reusing a key would silently
        // drop the first entry. In every entry the first ConfigItem argument repeats the map key.
        // The second argument may repeat across keys, and each key still gets its own item.
        // Entries with no attributes pass null instead of an empty map.
        HashMap<String, Object> attrs1 = new HashMap<>(1);
        // The attribute value is a plain string with no "$" prefix, so it is a literal, not a link
        // to another entry.
        attrs1.put("app", "DingTalk");
        map.put("lightapp_systemInfo_container", new ConfigItem("lightapp_systemInfo_container", "lightapp_systemInfo_container", attrs1));

        HashMap<String, Object> attrs2 = new HashMap<>(1);
        // This is a forward reference: __uuid417 is put near the end of this method. References
        // can therefore only be resolved once every entry has been registered, and reordering the
        // puts changes nothing about which entry a reference names.
        attrs2.put("notification_settings_items", "$__uuid417");
        map.put("setting", new ConfigItem("setting", "setting", attrs2));

        HashMap<String, Object> attrs3 = new HashMap<>(1);
        // Here "value" holds a single reference. __uuid138 below uses the same attribute name for
        // a list, so readers of "value" must accept either a single reference or a list.
        attrs3.put("value", "$__uuid386");
        // The key is an opaque id and the second argument names the implementation. __uuid136
        // through __uuid142 share this second argument but carry different "value" lists.
        map.put("__uuid137", new ConfigItem("__uuid137", "im_conversationSetting_menu_list_plugin", attrs3));

        // The same implementation name appears again under __uuid406. The two keys stay separate
        // entries, so each menu list that points at one of them gets its own item.
        map.put("__uuid379", new ConfigItem("__uuid379", "im_conversationSetting_menu_bg_plugin", null));

        HashMap<String, Object> attrs4 = new HashMap<>(1);
        // ArrayList keeps insertion order, so the order of the add calls is the order in which the
        // menu entries are iterated.
        ArrayList<Object> args1 = new ArrayList<>();
        args1.add("$__uuid387");
        args1.add("$__uuid388");
        args1.add("$__uuid389");
        args1.add("$__uuid390");
        attrs4.put("value", args1);
        // __uuid138 is listed unconditionally in the group chat menu slot of
        // im_conversationSetting_container.
        map.put("__uuid138", new ConfigItem("__uuid138", "im_conversationSetting_menu_list_plugin", attrs4));

        map.put("__uuid135", new ConfigItem("__uuid135", "im_conversationSetting_sport_plugin_v2", null));

        map.put("__uuid377", new ConfigItem("__uuid377", "im_conversationSetting_menu_globalShortCut_plugin", null));

        HashMap<String, Object> attrs5 = new HashMap<>(1);
        ArrayList<Object> args2 = new ArrayList<>();
        args2.add("$__uuid384");
        args2.add("$__uuid385");
        attrs5.put("value", args2);
        map.put("__uuid136", new ConfigItem("__uuid136", "im_conversationSetting_menu_list_plugin", attrs5));

        map.put("__uuid378", new ConfigItem("__uuid378", "im_conversationSetting_menu_aiTranslator_plugin", null));

        HashMap<String, Object> attrs6 = new HashMap<>(1);
        ArrayList<Object> args3 = new ArrayList<>();
        args3.add("$__uuid391");
        args3.add("$__uuid392");
        args3.add("$__uuid393");
        args3.add("$__uuid394");
        args3.add("$__uuid395");
        args3.add("$__uuid396");
        args3.add("$__uuid397");
        // List elements can be plain references or ConditionalValue wrappers, mixed freely. Only
        // this one element of the list is gated.
        args3.add(new ConditionalValue("$__uuid398", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                // Catching Throwable turns anything thrown during the check, including Errors,
                // into false. A failing check therefore counts as "condition not met" and never
                // propagates out of execute.
                try {
                    // Arguments are passed as strings even for flags. This check passes "false",
                    // and the one guarding __uuid405 passes "true". Both __uuid398 and __uuid405
                    // name the same assistant plugin, so that plugin's two placements are gated on
                    // opposite arguments of the same function.
                    return commander.execute("isNormalGroupCreateOrg", new String[]{"false"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args3.add("$__uuid399");
        args3.add("$__uuid400");
        args3.add("$__uuid401");
        args3.add("$__uuid402");
        args3.add("$__uuid403");
        attrs6.put("value", args3);
        // __uuid139 is the longest of the group chat menu lists and is listed unconditionally in
        // its slot.
        map.put("__uuid139", new ConfigItem("__uuid139", "im_conversationSetting_menu_list_plugin", attrs6));

        map.put("__uuid371", new ConfigItem("__uuid371", "im_conversationSetting_menu_sticky_plugin", null));

        map.put("__uuid130", new ConfigItem("__uuid130", "im_conversationSetting_link_plugin", null));

        map.put("__uuid372", new ConfigItem("__uuid372", "im_conversationSetting_menu_group_plugin", null));

        map.put("__uuid370", new ConfigItem("__uuid370", "im_conversationSetting_menu_encrypt_plugin", null));

        map.put("__uuid133", new ConfigItem("__uuid133", "im_conversationSetting_message_top_plugin", null));

        map.put("__uuid375", new ConfigItem("__uuid375", "im_conversationSetting_menu_toolbarSetting_plugin", null));

        map.put("__uuid134", new ConfigItem("__uuid134", "im_conversationSetting_groupToDo_plugin_v2", null));

        map.put("__uuid376", new ConfigItem("__uuid376", "im_conversationSetting_menu_shortCut_plugin", null));

        map.put("__uuid131", new ConfigItem("__uuid131", "im_conversationSetting_live_plugin", null));

        map.put("__uuid373", new ConfigItem("__uuid373", "im_conversationSetting_menu_mute_plugin", null));

        map.put("__uuid132", new ConfigItem("__uuid132", "im_conversationSetting_miniApp_plugin", null));

        map.put("__uuid374", new ConfigItem("__uuid374", "im_conversationSetting_menu_pin_plugin", null));

        // The key ends in "_entry" but the implementation name does not. References elsewhere,
        // such as dt_shortcut_container, must use the key.
        map.put("dt_shortcut_calendar_entry", new ConfigItem("dt_shortcut_calendar_entry", "dt_shortcut_calendar", null));

        map.put("__uuid148", new ConfigItem("__uuid148", "im_forward_page_header_contact_plugin", null));

        map.put("__uuid149", new ConfigItem("__uuid149", "im_forward_page_header_group_plugin", null));

        map.put("__uuid146", new ConfigItem("__uuid146", "im_msg_intent_recognition_pre_send_plugin", null));

        // Same implementation as __uuid371. The two are separate entries because they are placed
        // in different menu lists.
        map.put("__uuid388", new ConfigItem("__uuid388", "im_conversationSetting_menu_sticky_plugin", null));

        map.put("module_telephoneContact", new ConfigItem("module_telephoneContact", "module_telephoneContact_impl", null));

        map.put("__uuid147", new ConfigItem("__uuid147", "im_forward_page_header_new_chat_plugin", null));

        map.put("__uuid389", new ConfigItem("__uuid389", "im_conversationSetting_menu_mute_plugin", null));

        HashMap<String, Object> attrs7 = new HashMap<>(1);
        ArrayList<Object> args4 = new ArrayList<>();
        args4.add("$__uuid404");
        // In __uuid140's list, the create_org plugin is unconditional and only the assistant
        // plugin is gated, on the "true" argument.
        args4.add(new ConditionalValue("$__uuid405", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isNormalGroupCreateOrg", new String[]{"true"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        attrs7.put("value", args4);
        // __uuid140 is the list that holds the "true"-gated assistant placement. __uuid139 holds
        // the "false"-gated one.
        map.put("__uuid140", new ConfigItem("__uuid140", "im_conversationSetting_menu_list_plugin", attrs7));

        map.put("__uuid382", new ConfigItem("__uuid382", "im_conversationSetting_menu_clear_plugin", null));

        HashMap<String, Object> attrs8 = new HashMap<>(1);
        ArrayList<Object> args5 = new ArrayList<>();
        args5.add("$__uuid406");
        args5.add("$__uuid407");
        args5.add("$__uuid408");
        attrs8.put("value", args5);
        map.put("__uuid141", new ConfigItem("__uuid141", "im_conversationSetting_menu_list_plugin", attrs8));

        map.put("__uuid383", new ConfigItem("__uuid383", "im_conversationSetting_menu_burn_plugin", null));

        map.put("__uuid380", new ConfigItem("__uuid380", "im_conversationSetting_menu_single_chat_group_switch_plugin", null));

        map.put("__uuid381", new ConfigItem("__uuid381", "im_conversationSetting_menu_complain_plugin", null));

        map.put("__uuid144", new ConfigItem("__uuid144", "im_message_wiki_words_text_style", null));

        map.put("__uuid386", new ConfigItem("__uuid386", "im_conversationSetting_menu_app_plugin", null));

        HashMap<String, Object> attrs9 = new HashMap<>(1);
        ArrayList<Object> args6 = new ArrayList<>();
        args6.add("$__uuid581");
        args6.add("$__uuid582");
        // dataSources links to __uuid581 and __uuid582, both put later in this method. The
        // attribute name is plural and the value is always a list here.
        attrs9.put("dataSources", args6);
        map.put("tele_impl_av_schedule_list_data_source", new ConfigItem("tele_impl_av_schedule_list_data_source", "tele_impl_av_schedule_list_data_source", attrs9));

        map.put("__uuid145", new ConfigItem("__uuid145", "im_msg_kankan_pre_send_plugin", null));

        map.put("__uuid387", new ConfigItem("__uuid387", "im_conversationSetting_menu_myNick_plugin", null));

        HashMap<String, Object> attrs10 = new HashMap<>(1);
        ArrayList<Object> args7 = new ArrayList<>();
        args7.add("$__uuid409");
        args7.add("$__uuid410");
        args7.add("$__uuid411");
        attrs10.put("value", args7);
        map.put("__uuid142", new ConfigItem("__uuid142", "im_conversationSetting_menu_list_plugin", attrs10));

        map.put("__uuid384", new ConfigItem("__uuid384", "im_conversationSetting_menu_announce_plugin", null));

        map.put("__uuid143", new ConfigItem("__uuid143", "im_message_intent_recognition_text_style", null));

        map.put("__uuid385", new ConfigItem("__uuid385", "im_conversationSetting_menu_busy_plugin", null));

        HashMap<String, Object> attrs11 = new HashMap<>(1);
        ArrayList<Object> args8 = new ArrayList<>();
        // Both unread plugins are gated and neither is unconditional. When both chat-type checks
        // are false, or throw, neither element's condition holds.
        args8.add(new ConditionalValue("$__uuid62", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    // matchChatType takes the chat type name as its only string argument. The same
                    // function is called with education, videoConf, client, cooperative, meeting,
                    // parent and safe_group elsewhere in this method.
                    return commander.execute("matchChatType", new String[]{"education"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args8.add(new ConditionalValue("$__uuid63", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        attrs11.put("im_chat_msg_unread", args8);
        // The attribute name matches the key prefix of the container. The list under it has only
        // conditional elements.
        map.put("im_chat_msg_unread_container", new ConfigItem("im_chat_msg_unread_container", "im_chat_msg_unread_container", attrs11));

        HashMap<String, Object> attrs12 = new HashMap<>(1);
        // A literal true stored in an Object-valued map is autoboxed to Boolean. The same
        // single-flag pattern is used for every entry with an empty second argument.
        attrs12.put("visible", true);
        // This entry has an empty second argument and only a visibility attribute. It is reached
        // through the mobileFriend attribute of addContact.
        map.put("addContact_mobileFriend", new ConfigItem("addContact_mobileFriend", "", attrs12));

        HashMap<String, Object> attrs13 = new HashMap<>(1);
        // A single "value" reference wrapping one plugin. __uuid115 is listed unconditionally near
        // the end of the single chat menu slot.
        attrs13.put("value", "$__uuid382");
        map.put("__uuid115", new ConfigItem("__uuid115", "im_conversationSetting_menu_list_plugin", attrs13));

        map.put("__uuid357", new ConfigItem("__uuid357", "im_chat_menu_print", null));

        HashMap<String, Object> attrs14 = new HashMap<>(1);
        attrs14.put("value", "$__uuid383");
        map.put("__uuid116", new ConfigItem("__uuid116", "im_conversationSetting_menu_list_plugin", attrs14));

        map.put("__uuid358", new ConfigItem("__uuid358", "im_chat_menu_set_theme", null));

        map.put("and_tele_share_item_sms", new ConfigItem("and_tele_share_item_sms", "and_tele_share_item_sms", null));

        HashMap<String, Object> attrs15 = new HashMap<>(1);
        // __uuid113 wraps the single_chat_group_switch plugin. It is the one element of the single
        // chat menu slot gated on isSingleChatGroupSwitch.
        attrs15.put("value", "$__uuid380");
        map.put("__uuid113", new ConfigItem("__uuid113", "im_conversationSetting_menu_list_plugin", attrs15));

        map.put("__uuid355", new ConfigItem("__uuid355", "im_chat_menu_send_to_project_circle", null));

        HashMap<String, Object> attrs16 = new HashMap<>(1);
        attrs16.put("value", "$__uuid381");
        map.put("__uuid114", new ConfigItem("__uuid114", "im_conversationSetting_menu_list_plugin", attrs16));

        map.put("__uuid356", new ConfigItem("__uuid356", "im_chat_menu_shield", null));

        map.put("__uuid119", new ConfigItem("__uuid119", "im_conversationSetting_file_plugin", null));

        map.put("__uuid117", new ConfigItem("__uuid117", "im_conversationSetting_announce_plugin", null));

        map.put("__uuid359", new ConfigItem("__uuid359", "im_chat_menu_file_preview", null));

        map.put("__uuid118", new ConfigItem("__uuid118", "im_conversationSetting_pic_plugin", null));

        map.put("dt_shortcut_mail_entry", new ConfigItem("dt_shortcut_mail_entry", "dt_shortcut_mail", null));

        map.put("__uuid350", new ConfigItem("__uuid350", "im_chat_menu_favorite_emotion", null));

        HashMap<String, Object> attrs17 = new HashMap<>(1);
        attrs17.put("value", "$__uuid378");
        map.put("__uuid111", new ConfigItem("__uuid111", "im_conversationSetting_menu_list_plugin", attrs17));

        map.put("__uuid353", new ConfigItem("__uuid353", "im_chat_menu_top", null));

        map.put("and_lite_tele_share_item_copy", new ConfigItem("and_lite_tele_share_item_copy", "and_lite_tele_share_item_copy", null));

        HashMap<String, Object> attrs18 = new HashMap<>(1);
        attrs18.put("value", "$__uuid379");
        map.put("__uuid112", new ConfigItem("__uuid112", "im_conversationSetting_menu_list_plugin", attrs18));

        map.put("__uuid354", new ConfigItem("__uuid354", "im_chat_menu_global_tag", null));

        map.put("__uuid351", new ConfigItem("__uuid351", "im_chat_menu_view_emotion_store_page", null));

        HashMap<String, Object> attrs19 = new HashMap<>(1);
        attrs19.put("value", "$__uuid377");
        map.put("__uuid110", new ConfigItem("__uuid110", "im_conversationSetting_menu_list_plugin", attrs19));

        map.put("__uuid352", new ConfigItem("__uuid352", "im_chat_menu_more_topic_emotion", null));

        map.put("__uuid126", new ConfigItem("__uuid126", "im_conversationSetting_miniApp_plugin", null));

        HashMap<String, Object> attrs20 = new HashMap<>(1);
        ArrayList<Object> args9 = new ArrayList<>();
        args9.add("$__uuid412");
        args9.add("$__uuid413");
        args9.add("$__uuid414");
        args9.add("$__uuid415");
        args9.add("$__uuid416");
        attrs20.put("value", args9);
        // The five references are put later in this method. __uuid105 wraps this entry as its
        // single "value", so this list is nested one level inside the single chat menu.
        map.put("__uuid368", new ConfigItem("__uuid368", "im_single_conversationSetting_menu_func_plugin", attrs20));

        map.put("__uuid127", new ConfigItem("__uuid127", "im_conversationSetting_message_top_plugin", null));

        map.put("__uuid369", new ConfigItem("__uuid369", "im_conversationSetting_menu_search_plugin", null));

        // Capacity 2 matches the two attributes. It is only a sizing hint and does not limit how
        // many attributes can be stored.
        HashMap<String, Object> attrs21 = new HashMap<>(2);
        attrs21.put("visible", true);
        // "depend" names a module entry by key. module_webview is put later in this method. Every
        // dependentView entry pairs visible=true with one such depend reference.
        attrs21.put("depend", "$module_webview");
        // Several entries share the implementation name dependentView. They differ only by key and
        // by which module they depend on.
        map.put("teleConfRetry_retryTips", new ConfigItem("teleConfRetry_retryTips", "dependentView", attrs21));

        map.put("__uuid124", new ConfigItem("__uuid124", "im_conversationSetting_sport_plugin", null));

        map.put("__uuid366", new ConfigItem("__uuid366", "im_chat_menu_feedback", null));

        map.put("__uuid125", new ConfigItem("__uuid125", "im_conversationSetting_groupToDo_plugin", null));

        map.put("__uuid367", new ConfigItem("__uuid367", "im_conversationSetting_menu_user_profile_plugin", null));

        map.put("module_share", new ConfigItem("module_share", "module_share_impl", null));

        map.put("__uuid128", new ConfigItem("__uuid128", "im_conversationSetting_pic_plugin", null));

        map.put("__uuid129", new ConfigItem("__uuid129", "im_conversationSetting_file_plugin", null));

        map.put("__uuid360", new ConfigItem("__uuid360", "im_chat_menu_all_select", null));

        map.put("__uuid361", new ConfigItem("__uuid361", "im_chat_menu_search", null));

        map.put("and_tele_alert_statistic", new ConfigItem("and_tele_alert_statistic", "and_tele_alert_statistic", null));

        map.put("__uuid122", new ConfigItem("__uuid122", "im_conversationSetting_search_plugin", null));

        map.put("__uuid364", new ConfigItem("__uuid364", "im_chat_menu_msg_to_hot", null));

        map.put("__uuid123", new ConfigItem("__uuid123", "im_conversationSetting_busy_plugin", null));

        map.put("__uuid365", new ConfigItem("__uuid365", "im_chat_menu_ext_config", null));

        map.put("__uuid120", new ConfigItem("__uuid120", "im_conversationSetting_link_plugin", null));

        map.put("__uuid362", new ConfigItem("__uuid362", "im_chat_menu_more", null));

        map.put("module_favorite", new ConfigItem("module_favorite", "module_favorite_impl", null));

        map.put("__uuid121", new ConfigItem("__uuid121", "im_conversationSetting_live_plugin", null));

        map.put("__uuid363", new ConfigItem("__uuid363", "im_chat_menu_class_room", null));

        // Capacity 1 is again only a hint. The single attribute holds a six-element list, and a
        // list counts as one attribute.
        HashMap<String, Object> attrs22 = new HashMap<>(1);
        ArrayList<Object> args10 = new ArrayList<>();
        args10.add("$__uuid6");
        args10.add("$__uuid7");
        args10.add("$__uuid8");
        args10.add("$__uuid9");
        args10.add("$__uuid10");
        args10.add("$__uuid11");
        // The slot list includes __uuid10, whose implementation name starts with live_player
        // rather than live_anchor like the others. Order follows the add calls.
        attrs22.put("live_anchor_op_slot", args10);
        map.put("live_anchor_op_container", new ConfigItem("live_anchor_op_container", "live_anchor_op_container", attrs22));

        HashMap<String, Object> attrs23 = new HashMap<>(2);
        attrs23.put("visible", true);
        attrs23.put("depend", "$module_lightapp");
        // conf_home_codeConf and conf_home_bookconf both depend on module_lightapp. Both are
        // referenced from container_tele_home_record.
        map.put("conf_home_codeConf", new ConfigItem("conf_home_codeConf", "dependentView", attrs23));

        map.put("web_service", new ConfigItem("web_service", "web_service_impl", null));

        map.put("home_more_add_friend", new ConfigItem("home_more_add_friend", "home_more_add_friend", null));

        map.put("im_service", new ConfigItem("im_service", "im_service_impl", null));

        map.put("and_tele_share_item_qq", new ConfigItem("and_tele_share_item_qq", "and_tele_share_item_qq", null));

        map.put("__uuid335", new ConfigItem("__uuid335", "im_chat_menu_recall", null));

        map.put("__uuid577", new ConfigItem("__uuid577", "tele_conf_top_right_more_view_dt_app", null));

        map.put("__uuid336", new ConfigItem("__uuid336", "im_chat_menu_copy_text", null));

        map.put("__uuid578", new ConfigItem("__uuid578", "tele_conf_virtual_background_toggle_view_dt_app", null));

        map.put("__uuid333", new ConfigItem("__uuid333", "im_chat_menu_reply", null));

        map.put("__uuid575", new ConfigItem("__uuid575", "tele_conf_collaborative_view", null));

        map.put("__uuid334", new ConfigItem("__uuid334", "im_chat_menu_do_later", null));

        map.put("__uuid576", new ConfigItem("__uuid576", "tele_conf_face_beauty_toggle_view_dt_app", null));

        map.put("__uuid339", new ConfigItem("__uuid339", "im_chat_menu_resend", null));

        map.put("__uuid337", new ConfigItem("__uuid337", "im_chat_menu_voice_translate", null));

        map.put("__uuid579", new ConfigItem("__uuid579", "tele_conf_face_beauty_toggle_view_dt_app", null));

        map.put("__uuid338", new ConfigItem("__uuid338", "im_chat_menu_delete", null));

        map.put("__uuid570", new ConfigItem("__uuid570", "tele_conf_mic_icon_toggle_view_dt_app", null));

        map.put("__uuid331", new ConfigItem("__uuid331", "im_chat_menu_copy_link", null));

        map.put("__uuid573", new ConfigItem("__uuid573", "tele_conf_create_long_view", null));

        map.put("__uuid332", new ConfigItem("__uuid332", "im_chat_menu_forward", null));

        map.put("__uuid574", new ConfigItem("__uuid574", "tele_conf_room_info_config_view", null));

        map.put("__uuid571", new ConfigItem("__uuid571", "tele_conf_speaker_toggle_view_dt_app", null));

        map.put("__uuid330", new ConfigItem("__uuid330", "im_chat_menu_translate", null));

        map.put("__uuid572", new ConfigItem("__uuid572", "tele_conf_camera_toggle_icon_view_dt_app", null));

        HashMap<String, Object> attrs24 = new HashMap<>(2);
        attrs24.put("visible", true);
        attrs24.put("depend", "$module_webview");
        // The key prefix "tekePstnConf" differs from the "teleConf" keys. container_tele_pstn_conf
        // refers to it with exactly this spelling, so a rename must change both.
        map.put("tekePstnConf_bigShow", new ConfigItem("tekePstnConf_bigShow", "dependentView", attrs24));

        map.put("im_chat_add_app_group_note", new ConfigItem("im_chat_add_app_group_note", "im_chat_add_app_group_note", null));

        HashMap<String, Object> attrs25 = new HashMap<>(1);
        // A ConditionalValue can also be a map attribute's value directly, not only a list
        // element.
        attrs25.put("danmakuFragment", new ConditionalValue("$__uuid423", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    // A function with no arguments receives an empty array, never null, here and
                    // in every other no-argument check in this method.
                    return commander.execute("showTeleDanmaku", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // The key equals the implementation name, and the only attribute is the gated danmaku
        // panel reference.
        map.put("dt_mozi_video_conf_running_float_action_panel", new ConfigItem("dt_mozi_video_conf_running_float_action_panel", "dt_mozi_video_conf_running_float_action_panel", attrs25));

        HashMap<String, Object> attrs26 = new HashMap<>(1);
        attrs26.put("visible", true);
        // discovery_realm is reached through the discoveryRealm attribute of both home and
        // home_oldHome_page.
        map.put("discovery_realm", new ConfigItem("discovery_realm", "", attrs26));

        map.put("module_im", new ConfigItem("module_im", "module_im_impl", null));

        // Tab app entries use capacity equal to their attribute count: 4 here, 5 for entries that
        // also set seatTypeFixed, 9 for the h5 entry.
        HashMap<String, Object> attrs27 = new HashMap<>(4);
        attrs27.put("seatType", "more");
        attrs27.put("editable", true);
        // appId repeats the key's suffix after "home_tabApp_" (track_track). home_data's
        // defaultOpenAppId compares against an appId string of this form.
        attrs27.put("appId", "track_track");
        // order is an Integer, autoboxed. This entry has order 12 and sits twelfth in home_data's
        // tabApps list. That position matches only because the list is not sorted by order.
        attrs27.put("order", 12);
        // The key and the implementation name differ: the key uses the appId and the
        // implementation uses home_track_tabApp.
        map.put("home_tabApp_track_track", new ConfigItem("home_tabApp_track_track", "home_track_tabApp", attrs27));

        HashMap<String, Object> attrs28 = new HashMap<>(1);
        // __uuid104 wraps the user profile plugin and is the first element of the single chat menu
        // slot.
        attrs28.put("value", "$__uuid367");
        map.put("__uuid104", new ConfigItem("__uuid104", "im_conversationSetting_menu_list_plugin", attrs28));

        map.put("__uuid346", new ConfigItem("__uuid346", "im_chat_menu_open_space", null));

        map.put("__uuid588", new ConfigItem("__uuid588", "tele_impl_av_schedule_list_viewholder_binder", null));

        HashMap<String, Object> attrs29 = new HashMap<>(1);
        // A reference to __uuid368, which is itself a menu list. The result is a list nested
        // inside a single "value".
        attrs29.put("value", "$__uuid368");
        map.put("__uuid105", new ConfigItem("__uuid105", "im_conversationSetting_menu_list_plugin", attrs29));

        map.put("__uuid347", new ConfigItem("__uuid347", "im_chat_menu_save_to_knowledge_lib", null));

        map.put("__uuid589", new ConfigItem("__uuid589", "tele_conf_choose_contact_dt_app", null));

        map.put("__uuid102", new ConfigItem("__uuid102", "video_preview_menu_save_space", null));

        map.put("__uuid344", new ConfigItem("__uuid344", "im_chat_menu_open_doc_after_trans", null));

        map.put("__uuid586", new ConfigItem("__uuid586", "tele_impl_av_schedule_list_viewholder_empty", null));

        map.put("__uuid103", new ConfigItem("__uuid103", "tiny_video_preview_menu_save_phone", null));

        map.put("__uuid345", new ConfigItem("__uuid345", "im_chat_menu_save_space", null));

        map.put("__uuid587", new ConfigItem("__uuid587", "tele_impl_av_schedule_list_viewholder_footer", null));

        HashMap<String, Object> attrs30 = new HashMap<>(1);
        // __uuid108 and __uuid109 are separate wrappers because the single chat slot gates them on
        // opposite useNewToolbarSettingPlugin arguments.
        attrs30.put("value", "$__uuid375");
        map.put("__uuid108", new ConfigItem("__uuid108", "im_conversationSetting_menu_list_plugin", attrs30));

        HashMap<String, Object> attrs31 = new HashMap<>(1);
        attrs31.put("value", "$__uuid376");
        map.put("__uuid109", new ConfigItem("__uuid109", "im_conversationSetting_menu_list_plugin", attrs31));

        HashMap<String, Object> attrs32 = new HashMap<>(1);
        attrs32.put("value", "$__uuid369");
        map.put("__uuid106", new ConfigItem("__uuid106", "im_conversationSetting_menu_list_plugin", attrs32));

        map.put("__uuid348", new ConfigItem("__uuid348", "im_chat_menu_open_wuying", null));

        HashMap<String, Object> attrs33 = new HashMap<>(1);
        ArrayList<Object> args11 = new ArrayList<>();
        args11.add("$__uuid370");
        args11.add("$__uuid371");
        args11.add("$__uuid372");
        args11.add("$__uuid373");
        args11.add("$__uuid374");
        attrs33.put("value", args11);
        // __uuid107 holds five plugins unconditionally. Each of its references is put before this
        // entry, unlike most forward references in this method.
        map.put("__uuid107", new ConfigItem("__uuid107", "im_conversationSetting_menu_list_plugin", attrs33));

        // The group and single red packet keys share one implementation name. Which key a list
        // names decides which entry it gets.
        map.put("im_chat_add_app_red_packet_group", new ConfigItem("im_chat_add_app_red_packet_group", "im_chat_add_app_red_packet", null));

        map.put("__uuid349", new ConfigItem("__uuid349", "im_chat_menu_space_link_share", null));

        map.put("__uuid580", new ConfigItem("__uuid580", "tele_conf_home_fragment", null));

        map.put("__uuid581", new ConfigItem("__uuid581", "tele_impl_conf_schedule_list_data_source", null));

        map.put("__uuid100", new ConfigItem("__uuid100", "video_preview_menu_to_my_self", null));

        map.put("__uuid342", new ConfigItem("__uuid342", "im_chat_menu_ding_note", null));

        map.put("__uuid584", new ConfigItem("__uuid584", "tele_impl_av_schedule_list_viewholder_conf", null));

        map.put("__uuid101", new ConfigItem("__uuid101", "video_preview_menu_favorite", null));

        map.put("__uuid343", new ConfigItem("__uuid343", "im_chat_menu_tans_to_doc", null));

        map.put("__uuid585", new ConfigItem("__uuid585", "tele_impl_av_schedule_list_viewholder_live", null));

        map.put("__uuid340", new ConfigItem("__uuid340", "im_chat_menu_ding_task", null));

        map.put("__uuid582", new ConfigItem("__uuid582", "tele_impl_live_schedule_list_data_source", null));

        map.put("__uuid341", new ConfigItem("__uuid341", "im_chat_menu_ding_schedule", null));

        map.put("__uuid583", new ConfigItem("__uuid583", "tele_impl_av_schedule_list_viewholder_header", null));

        map.put("module_teleConf", new ConfigItem("module_teleConf", "module_teleConf_impl", null));

        map.put("__uuid308", new ConfigItem("__uuid308", "im_chat_add_app_name_card", null));

        map.put("__uuid309", new ConfigItem("__uuid309", "im_chat_add_app_dingtalk_name_card", null));

        map.put("__uuid313", new ConfigItem("__uuid313", "im_chat_add_app_shenpi", null));

        // The space_*_bottomMenu entries are collected by space_bottomMenus_slot through the keys
        // __uuid519 to __uuid560, not through their implementation names.
        map.put("__uuid555", new ConfigItem("__uuid555", "space_send_bottomMenu", null));

        map.put("__uuid314", new ConfigItem("__uuid314", "im_chat_add_app_ding_task", null));

        map.put("__uuid556", new ConfigItem("__uuid556", "space_upload_bottomMenu", null));

        map.put("__uuid311", new ConfigItem("__uuid311", "im_chat_add_app_favorite", null));

        map.put("__uuid553", new ConfigItem("__uuid553", "space_saveToPhone_bottomMenu", null));

        map.put("__uuid312", new ConfigItem("__uuid312", "im_chat_add_app_voice_to_text", null));

        map.put("__uuid554", new ConfigItem("__uuid554", "space_sendFileLink_bottomMenu", null));

        map.put("__uuid317", new ConfigItem("__uuid317", "im_chat_add_app_micro_app", null));

        map.put("__uuid559", new ConfigItem("__uuid559", "space_onlineEdit_bottomMenu", null));

        map.put("__uuid318", new ConfigItem("__uuid318", "im_chat_add_app_video", null));

        HashMap<String, Object> attrs34 = new HashMap<>(2);
        attrs34.put("im_message_notify_filter_slot", "$__uuid155");
        attrs34.put("im_conv_unread_count_notify_filter_slot", "$__uuid156");
        // Two slots point at __uuid155 and __uuid156. Both are realm_im_notify_filter_plugin, but
        // as separate keys each slot gets its own entry.
        map.put("im_chat_notify_filter_container", new ConfigItem("im_chat_notify_filter_container", "im_chat_notify_filter_container", attrs34));

        map.put("__uuid315", new ConfigItem("__uuid315", "im_chat_add_app_group_vote", null));

        map.put("__uuid557", new ConfigItem("__uuid557", "space_webSave_bottomMenu", null));

        map.put("__uuid316", new ConfigItem("__uuid316", "im_chat_add_app_festival_red_packet", null));

        map.put("__uuid558", new ConfigItem("__uuid558", "space_webSend_bottomMenu", null));

        map.put("home_more_scan", new ConfigItem("home_more_scan", "home_more_qr", null));

        map.put("__uuid551", new ConfigItem("__uuid551", "space_repath_bottomMenu", null));

        map.put("__uuid310", new ConfigItem("__uuid310", "im_chat_add_app_group_bill", null));

        map.put("__uuid552", new ConfigItem("__uuid552", "space_saveSpace_bottomMenu", null));

        HashMap<String, Object> attrs35 = new HashMap<>(2);
        // Slot attribute names spell "tele" but the referenced keys spell "teke". Keep the
        // reference text identical to the key.
        attrs35.put("slot_tele_pstn_conf_purchase", "$tekePstnConf_purchase");
        attrs35.put("slot_tele_pstn_conf_big_show", "$tekePstnConf_bigShow");
        map.put("container_tele_pstn_conf", new ConfigItem("container_tele_pstn_conf", "container_tele_pstn_conf", attrs35));

        map.put("__uuid550", new ConfigItem("__uuid550", "space_rename_bottomMenu", null));

        map.put("__uuid319", new ConfigItem("__uuid319", "im_chat_add_app_enterprise_home", null));

        HashMap<String, Object> attrs36 = new HashMap<>(1);
        ArrayList<Object> args12 = new ArrayList<>();
        args12.add("$__uuid502");
        args12.add("$__uuid503");
        // The attribute name "lifecycle" is also used by home_data for a much longer list. Both
        // are lists of references.
        attrs36.put("lifecycle", args12);
        map.put("moban_lifecycle_service", new ConfigItem("moban_lifecycle_service", "moban_lifecycle_service", attrs36));

        HashMap<String, Object> attrs37 = new HashMap<>(2);
        attrs37.put("visible", true);
        attrs37.put("depend", "$module_lightapp");
        map.put("conf_home_bookconf", new ConfigItem("conf_home_bookconf", "dependentView", attrs37));

        map.put("__uuid324", new ConfigItem("__uuid324", "im_chat_menu_delete", null));

        map.put("__uuid566", new ConfigItem("__uuid566", "tele_conf_theme_input_view", null));

        map.put("__uuid325", new ConfigItem("__uuid325", "im_chat_menu_recall", null));

        map.put("__uuid567", new ConfigItem("__uuid567", "tele_conf_common_mode_view", null));

        map.put("__uuid322", new ConfigItem("__uuid322", "im_chat_menu_debug", null));

        map.put("__uuid564", new ConfigItem("__uuid564", "tele_conf_switch_camera_toggle_view_dt_app", null));

        map.put("__uuid323", new ConfigItem("__uuid323", "im_chat_menu_copy", null));

        map.put("__uuid565", new ConfigItem("__uuid565", "tele_conf_virtual_background_toggle_view_dt_app", null));

        // Capacity 8 with 8 attributes: a table of 8 with the default load factor 0.75 has a
        // threshold of 6, so the seventh put grows it. The argument sizes the table and never caps
        // the entry count.
        HashMap<String, Object> attrs38 = new HashMap<>(8);
        // The wrapped value is the literal false rather than a reference, paired with the
        // videoConf check. What applies when the check fails is left to ConditionalValue.
        attrs38.put("enable_title_click", new ConditionalValue(false, new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // show_quick_view, show_face_entry, show_title_unread_count, show_voice_record and
        // show_full_screen_edit all repeat this same false-under-videoConf pairing, each with its
        // own ConditionCode instance.
        attrs38.put("show_quick_view", new ConditionalValue(false, new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        attrs38.put("show_face_entry", new ConditionalValue(false, new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // show_add_app_tips is the only attribute in im_chat_config that holds a list. Its two
        // false values are gated on videoConf and education respectively.
        ArrayList<Object> args13 = new ArrayList<>();
        args13.add(new ConditionalValue(false, new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args13.add(new ConditionalValue(false, new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"education"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // The key is put after both list elements are added, but the map stores the list object
        // itself, so adding to args13 later would still show up.
        attrs38.put("show_add_app_tips", args13);
        attrs38.put("show_title_unread_count", new ConditionalValue(false, new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // show_floating_button differs from its siblings: its value is a reference to __uuid54,
        // the edu floating button, and it is gated on education, not videoConf.
        attrs38.put("show_floating_button", new ConditionalValue("$__uuid54", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"education"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        attrs38.put("show_voice_record", new ConditionalValue(false, new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        attrs38.put("show_full_screen_edit", new ConditionalValue(false, new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // im_chat_config has 8 attributes, and every one involves a ConditionalValue.
        map.put("im_chat_config", new ConfigItem("im_chat_config", "im_chat_config", attrs38));

        map.put("__uuid328", new ConfigItem("__uuid328", "im_chat_menu_ding", null));

        HashMap<String, Object> attrs39 = new HashMap<>(1);
        ArrayList<Object> args14 = new ArrayList<>();
        args14.add("$__uuid97");
        args14.add("$__uuid98");
        // The onlineVideoPreview list names __uuid97 and __uuid98. __uuid98 shares its
        // implementation name with __uuid94 and __uuid96.
        attrs39.put("onlineVideoPreview", args14);
        map.put("online_video_preview_container", new ConfigItem("online_video_preview_container", "online_video_preview_container", attrs39));

        map.put("__uuid329", new ConfigItem("__uuid329", "im_chat_menu_copy", null));

        map.put("__uuid326", new ConfigItem("__uuid326", "im_chat_menu_voice_translate", null));

        map.put("__uuid568", new ConfigItem("__uuid568", "tele_conf_classroom_mode_view", null));

        map.put("__uuid327", new ConfigItem("__uuid327", "im_chat_menu_debug", null));

        map.put("__uuid569", new ConfigItem("__uuid569", "tele_conf_room_info_view", null));

        // home_top_entry_* keys map to im_session_dingKitBar_* implementations.
        // im_session_homeEntrance lists them by the home_top_entry keys.
        map.put("home_top_entry_todo", new ConfigItem("home_top_entry_todo", "im_session_dingKitBar_todo", null));

        map.put("__uuid320", new ConfigItem("__uuid320", "im_chat_add_app_action_activities", null));

        map.put("__uuid562", new ConfigItem("__uuid562", "tele_conf_speaker_small_toggle_view_dt_app", null));

        map.put("__uuid321", new ConfigItem("__uuid321", "im_chat_add_app_custom", null));

        map.put("home_more_paycode", new ConfigItem("home_more_paycode", "home_more_payment", null));

        map.put("__uuid563", new ConfigItem("__uuid563", "tele_conf_top_right_more_view_dt_app", null));

        map.put("__uuid560", new ConfigItem("__uuid560", "space_fileCreateWuYing_bottomMenu", null));

        map.put("__uuid561", new ConfigItem("__uuid561", "authLogin_overriderUrl_handler", null));

        map.put("tele_conf_hangup_control_tab", new ConfigItem("tele_conf_hangup_control_tab", "tele_conf_hangup_control_tab", null));

        map.put("home_top_entry_calendar", new ConfigItem("home_top_entry_calendar", "im_session_dingKitBar_calendar", null));

        HashMap<String, Object> attrs40 = new HashMap<>(1);
        ArrayList<Object> args15 = new ArrayList<>();
        // im_chat_menu_container holds three menu lists. The first is gated on videoConf and the
        // second on isBurnChat.
        args15.add(new ConditionalValue("$__uuid80", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args15.add(new ConditionalValue("$__uuid81", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    // isBurnChat also gates __uuid16 in the session long-click menus. Each use
                    // creates its own ConditionCode instance.
                    return commander.execute("isBurnChat", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // The third list, __uuid82, is unconditional. With 40 items it is by far the largest.
        args15.add("$__uuid82");
        attrs40.put("im_chat_menu_slot_list", args15);
        map.put("im_chat_menu_container", new ConfigItem("im_chat_menu_container", "im_chat_menu_container", attrs40));

        map.put("module_mailCalendar", new ConfigItem("module_mailCalendar", "module_mailCalendar_impl", null));

        map.put("im_chat_add_app_voice_to_text", new ConfigItem("im_chat_add_app_voice_to_text", "im_chat_add_app_voice_to_text", null));

        HashMap<String, Object> attrs41 = new HashMap<>(1);
        attrs41.put("visible", true);
        map.put("chat_redPacket", new ConfigItem("chat_redPacket", "", attrs41));

        map.put("im_chat_add_app_camera", new ConfigItem("im_chat_add_app_camera", "im_chat_add_app_camera", null));

        // home_data has three attributes: two lists and one string. Capacity 3 matches.
        HashMap<String, Object> attrs42 = new HashMap<>(3);
        ArrayList<Object> args16 = new ArrayList<>();
        // 37 lifecycle references, __uuid428 to __uuid464, kept in order. Each is a separate
        // home_*_lifecycle entry put later in this method.
        args16.add("$__uuid428");
        args16.add("$__uuid429");
        args16.add("$__uuid430");
        args16.add("$__uuid431");
        args16.add("$__uuid432");
        args16.add("$__uuid433");
        args16.add("$__uuid434");
        args16.add("$__uuid435");
        args16.add("$__uuid436");
        args16.add("$__uuid437");
        args16.add("$__uuid438");
        args16.add("$__uuid439");
        args16.add("$__uuid440");
        args16.add("$__uuid441");
        args16.add("$__uuid442");
        args16.add("$__uuid443");
        args16.add("$__uuid444");
        args16.add("$__uuid445");
        args16.add("$__uuid446");
        args16.add("$__uuid447");
        args16.add("$__uuid448");
        args16.add("$__uuid449");
        args16.add("$__uuid450");
        args16.add("$__uuid451");
        args16.add("$__uuid452");
        args16.add("$__uuid453");
        args16.add("$__uuid454");
        args16.add("$__uuid455");
        args16.add("$__uuid456");
        args16.add("$__uuid457");
        args16.add("$__uuid458");
        args16.add("$__uuid459");
        args16.add("$__uuid460");
        args16.add("$__uuid461");
        args16.add("$__uuid462");
        args16.add("$__uuid463");
        args16.add("$__uuid464");
        attrs42.put("lifecycle", args16);
        // "im_im" must stay equal to the appId attribute of home_tabApp_im_im. Renaming one
        // without the other breaks the match.
        attrs42.put("defaultOpenAppId", "im_im");
        ArrayList<Object> args17 = new ArrayList<>();
        // List position and the "order" attribute do not agree. home_tabApp_cooperate_cooperate is
        // third here but has order 38, and home_tabApp_work_work is fourth with order 3. Neither
        // can be derived from the other.
        args17.add("$home_tabApp_im_im");
        args17.add("$home_tabApp_tab_container_cooperate");
        args17.add("$home_tabApp_cooperate_cooperate");
        args17.add("$home_tabApp_work_work");
        args17.add("$home_tabApp_contact_contact");
        args17.add("$home_tabApp_mine_mine");
        args17.add("$home_tabApp_calendar_calendar");
        args17.add("$home_tabApp_todo_todo");
        args17.add("$home_tabApp_mail_mail");
        args17.add("$home_tabApp_project_project");
        args17.add("$home_tabApp_circle_circle");
        // The list ends with track (order 12) and h5_global_tag (order 13). The project entry,
        // order 10, comes before circle, order 11.
        args17.add("$home_tabApp_track_track");
        args17.add("$home_tabApp_h5_global_tag");
        attrs42.put("tabApps", args17);
        map.put("home_data", new ConfigItem("home_data", "home_data", attrs42));

        map.put("im_chat_add_app_festival_red_packet", new ConfigItem("im_chat_add_app_festival_red_packet", "im_chat_add_app_festival_red_packet", null));

        map.put("module_flashMinutes", new ConfigItem("module_flashMinutes", "module_flashMinutes_impl", null));

        map.put("__uuid191", new ConfigItem("__uuid191", "im_session_menu_pin", null));

        map.put("__uuid192", new ConfigItem("__uuid192", "im_session_menu_global_tag", null));

        map.put("__uuid190", new ConfigItem("__uuid190", "im_session_menu_stick_on_top", null));

        HashMap<String, Object> attrs43 = new HashMap<>(3);
        ArrayList<Object> args18 = new ArrayList<>();
        args18.add("$__uuid483");
        args18.add("$__uuid484");
        // user_profile holds three separate lists under different attribute names. Capacity 3
        // matches them.
        attrs43.put("nameCardBottomMenuList", args18);
        ArrayList<Object> args19 = new ArrayList<>();
        args19.add("$__uuid485");
        args19.add("$__uuid486");
        args19.add("$__uuid487");
        attrs43.put("headerMenuList", args19);
        ArrayList<Object> args20 = new ArrayList<>();
        args20.add("$__uuid488");
        args20.add("$__uuid489");
        args20.add("$__uuid490");
        args20.add("$__uuid491");
        args20.add("$__uuid492");
        attrs43.put("bottomFunctionEntryList", args20);
        map.put("user_profile", new ConfigItem("user_profile", "user_profile", attrs43));

        map.put("module_space", new ConfigItem("module_space", "module_space_impl", null));

        HashMap<String, Object> attrs44 = new HashMap<>(5);
        attrs44.put("seatType", "tab");
        attrs44.put("editable", true);
        // seatTypeFixed is set only on the work, mine and im tab entries, all with seatType "tab".
        // The contact tab has no such attribute.
        attrs44.put("seatTypeFixed", true);
        attrs44.put("appId", "work_work");
        attrs44.put("order", 3);
        // Order 3. The work key maps to home_work_tabApp, following the home_<app>_tabApp naming
        // used by the other tab entries.
        map.put("home_tabApp_work_work", new ConfigItem("home_tabApp_work_work", "home_work_tabApp", attrs44));

        map.put("__uuid195", new ConfigItem("__uuid195", "im_session_menu_dd_debug", null));

        map.put("__uuid196", new ConfigItem("__uuid196", "im_chat_add_app_album", null));

        map.put("__uuid193", new ConfigItem("__uuid193", "im_session_menu_nav_conversation_settings", null));

        map.put("__uuid194", new ConfigItem("__uuid194", "im_session_menu_move", null));

        map.put("__uuid199", new ConfigItem("__uuid199", "im_chat_add_app_video", null));

        map.put("__uuid197", new ConfigItem("__uuid197", "im_chat_add_app_album", null));

        map.put("__uuid198", new ConfigItem("__uuid198", "im_chat_add_app_camera", null));

        HashMap<String, Object> attrs45 = new HashMap<>(2);
        ArrayList<Object> args21 = new ArrayList<>();
        args21.add("$home_more_scan");
        // References go by key. home_more_create_conversation is registered with the
        // implementation name home_more_create_conv, and the reference must use the key.
        args21.add("$home_more_create_conversation");
        args21.add("$home_more_add_friend");
        args21.add("$home_more_create_org");
        args21.add("$home_more_create_conference");
        args21.add("$home_more_projection");
        args21.add("$home_more_classroom");
        args21.add("$home_more_efficient");
        args21.add("$home_more_paycode");
        args21.add("$home_more_plus_panel");
        // more_menus has ten references, kept in order. home_more_scan, home_more_paycode and
        // home_more_projection each have implementation names different from their keys.
        attrs45.put("more_menus", args21);
        ArrayList<Object> args22 = new ArrayList<>();
        args22.add("$home_bar_burnChat");
        args22.add("$home_bar_tele");
        args22.add("$home_bar_contact");
        attrs45.put("toolbar_msg_menus", args22);
        map.put("dingtalk_home_extensions", new ConfigItem("dingtalk_home_extensions", "dingtalk_home_extensions", attrs45));

        map.put("relation_service", new ConfigItem("relation_service", "relation_service_impl", null));

        map.put("DingKitBarManager", new ConfigItem("DingKitBarManager", "DingKitBarManagerImpl", null));

        map.put("dt_shortcut_call_entry", new ConfigItem("dt_shortcut_call_entry", "dt_shortcut_call", null));

        map.put("im_chat_add_app_micro_app", new ConfigItem("im_chat_add_app_micro_app", "im_chat_add_app_micro_app", null));

        HashMap<String, Object> attrs46 = new HashMap<>(1);
        ArrayList<Object> args23 = new ArrayList<>();
        args23.add("$__uuid426");
        // A named key sits among uuid keys in the list. debugConfigExtension is registered on its
        // own with the same implementation name.
        args23.add("$debugConfigExtension");
        args23.add("$__uuid500");
        args23.add("$__uuid501");
        attrs46.put("value", args23);
        map.put("configExtension", new ConfigItem("configExtension", "configExtension", attrs46));

        map.put("__uuid170", new ConfigItem("__uuid170", "im_session_menu_dd_debug", null));

        map.put("and_tele_running_menu_helper_impl", new ConfigItem("and_tele_running_menu_helper_impl", "and_tele_running_menu_helper_impl", null));

        HashMap<String, Object> attrs47 = new HashMap<>(1);
        ArrayList<Object> args24 = new ArrayList<>();
        args24.add("$__uuid143");
        args24.add("$__uuid144");
        attrs47.put("im_chat_msg_content_text_style_slot", args24);
        map.put("im_chat_msg_content_container", new ConfigItem("im_chat_msg_content_container", "im_chat_msg_content_container", attrs47));

        map.put("__uuid179", new ConfigItem("__uuid179", "im_session_menu_dd_debug", null));

        map.put("__uuid173", new ConfigItem("__uuid173", "im_session_menu_move", null));

        map.put("__uuid174", new ConfigItem("__uuid174", "im_session_menu_dd_debug", null));

        map.put("__uuid171", new ConfigItem("__uuid171", "im_session_menu_clean_burn_chat_history", null));

        map.put("__uuid172", new ConfigItem("__uuid172", "im_session_menu_remove", null));

        HashMap<String, Object> attrs48 = new HashMap<>(1);
        // The proxy and the implementation are separate entries. getProxy links to
        // and_tele_main_interface_impl by key, and that key is put later in this method.
        attrs48.put("getProxy", "$and_tele_main_interface_impl");
        map.put("and_tele_main_interface_proxy", new ConfigItem("and_tele_main_interface_proxy", "and_tele_main_interface_proxy", attrs48));

        map.put("im_chat_add_app_dingtalk_doc", new ConfigItem("im_chat_add_app_dingtalk_doc", "im_chat_add_app_ding_doc", null));

        map.put("__uuid177", new ConfigItem("__uuid177", "im_session_menu_move", null));

        map.put("__uuid178", new ConfigItem("__uuid178", "im_session_menu_remove", null));

        map.put("__uuid175", new ConfigItem("__uuid175", "im_session_menu_stick_on_top", null));

        HashMap<String, Object> attrs49 = new HashMap<>(1);
        ArrayList<Object> args25 = new ArrayList<>();
        // 32 session headers, __uuid22 to __uuid53, in this order. Only __uuid53 carries an
        // attribute: sort 999.
        args25.add("$__uuid22");
        args25.add("$__uuid23");
        args25.add("$__uuid24");
        args25.add("$__uuid25");
        args25.add("$__uuid26");
        args25.add("$__uuid27");
        args25.add("$__uuid28");
        args25.add("$__uuid29");
        args25.add("$__uuid30");
        args25.add("$__uuid31");
        args25.add("$__uuid32");
        args25.add("$__uuid33");
        args25.add("$__uuid34");
        args25.add("$__uuid35");
        args25.add("$__uuid36");
        args25.add("$__uuid37");
        args25.add("$__uuid38");
        args25.add("$__uuid39");
        args25.add("$__uuid40");
        args25.add("$__uuid41");
        args25.add("$__uuid42");
        args25.add("$__uuid43");
        args25.add("$__uuid44");
        args25.add("$__uuid45");
        args25.add("$__uuid46");
        args25.add("$__uuid47");
        args25.add("$__uuid48");
        args25.add("$__uuid49");
        args25.add("$__uuid50");
        args25.add("$__uuid51");
        args25.add("$__uuid52");
        args25.add("$__uuid53");
        attrs49.put("im_session_headers", args25);
        // im_session_extension has a single attribute holding the header list.
        map.put("im_session_extension", new ConfigItem("im_session_extension", "im_session_extension", attrs49));

        map.put("__uuid176", new ConfigItem("__uuid176", "im_session_menu_pin", null));

        map.put("__uuid180", new ConfigItem("__uuid180", "im_session_menu_stick_on_top", null));

        map.put("__uuid181", new ConfigItem("__uuid181", "im_session_menu_remove", null));

        HashMap<String, Object> attrs50 = new HashMap<>(1);
        // Same getProxy pattern: the proxy key and the target key differ only by the "_proxy"
        // suffix.
        attrs50.put("getProxy", "$and_tele_common_navigation");
        map.put("and_tele_common_navigation_proxy", new ConfigItem("and_tele_common_navigation_proxy", "and_tele_common_navigation_proxy", attrs50));

        map.put("__uuid184", new ConfigItem("__uuid184", "im_session_menu_stick_on_top", null));

        map.put("__uuid185", new ConfigItem("__uuid185", "im_session_menu_pin", null));

        map.put("__uuid182", new ConfigItem("__uuid182", "im_session_menu_dd_debug", null));

        HashMap<String, Object> attrs51 = new HashMap<>(1);
        // overrideUrlHandler links to __uuid561, an entry whose implementation name is
        // authLogin_overriderUrl_handler.
        attrs51.put("overrideUrlHandler", "$__uuid561");
        map.put("lightApp_overrideUrlHandler_service", new ConfigItem("lightApp_overrideUrlHandler_service", "lightApp_overrideUrlHandler_service", attrs51));

        map.put("__uuid183", new ConfigItem("__uuid183", "im_session_menu_remove", null));

        map.put("__uuid188", new ConfigItem("__uuid188", "im_session_menu_dd_debug", null));

        map.put("__uuid189", new ConfigItem("__uuid189", "im_session_menu_remove", null));

        map.put("__uuid186", new ConfigItem("__uuid186", "im_session_menu_global_tag", null));

        map.put("__uuid187", new ConfigItem("__uuid187", "im_session_menu_move", null));

        map.put("im_chat_add_app_email", new ConfigItem("im_chat_add_app_email", "im_chat_add_app_email", null));

        map.put("im_chat_add_app_live", new ConfigItem("im_chat_add_app_live", "im_chat_add_app_live", null));

        // The key and the implementation name differ. crash_reporter_container refers to this
        // entry by its key.
        map.put("vip_crash_reporter", new ConfigItem("vip_crash_reporter", "health_crash_vipReporter", null));

        map.put("__uuid2", new ConfigItem("__uuid2", "dt_tele_virtual_background_fragment", null));

        map.put("__uuid1", new ConfigItem("__uuid1", "bundle_monitor_impl", null));

        map.put("__uuid390", new ConfigItem("__uuid390", "im_conversationSetting_menu_pin_plugin", null));

        // __uuid0 is reached through openapi_manager's openapi_get_api_registers attribute.
        map.put("__uuid0", new ConfigItem("__uuid0", "exclusive_nativeApi_register", null));

        map.put("__uuid6", new ConfigItem("__uuid6", "live_anchor_plugin_switch_barrage", null));

        map.put("__uuid5", new ConfigItem("__uuid5", "live_anchor_plugin_question", null));

        map.put("__uuid4", new ConfigItem("__uuid4", "live_anchor_plugin_setting", null));

        map.put("__uuid3", new ConfigItem("__uuid3", "live_anchor_plugin_clarity", null));

        map.put("__uuid9", new ConfigItem("__uuid9", "live_anchor_plugin_link", null));

        map.put("__uuid8", new ConfigItem("__uuid8", "live_anchor_plugin_switch_beauty", null));

        map.put("__uuid7", new ConfigItem("__uuid7", "live_anchor_plugin_switch_camera", null));

        map.put("__uuid159", new ConfigItem("__uuid159", "realm_msg_click_event_interceptor_plugin", null));

        map.put("tele_conf_camera_control_tab", new ConfigItem("tele_conf_camera_control_tab", "tele_conf_camera_control_tab", null));

        map.put("__uuid157", new ConfigItem("__uuid157", "realm_open_chat_interceptor_plugin", null));

        map.put("__uuid399", new ConfigItem("__uuid399", "im_conversationSetting_menu_groupId_plugin", null));

        map.put("__uuid158", new ConfigItem("__uuid158", "realm_dx_event_handle_interceptor", null));

        // A second alipay transfer key that shares its implementation with
        // im_chat_add_app_alipay_transfer. The single-chat add-app lists use this "_single" key.
        map.put("im_chat_add_app_alipay_transfer_single", new ConfigItem("im_chat_add_app_alipay_transfer_single", "im_chat_add_app_alipay_transfer", null));

        map.put("module_teleConfProjection", new ConfigItem("module_teleConfProjection", "module_teleConfProjection_impl", null));

        map.put("__uuid151", new ConfigItem("__uuid151", "im_forward_page_header_mail_participant_plugin", null));

        map.put("__uuid393", new ConfigItem("__uuid393", "im_conversationSetting_menu_noteName_plugin", null));

        map.put("__uuid152", new ConfigItem("__uuid152", "im_forward_page_header_profession_circle_plugin", null));

        map.put("__uuid394", new ConfigItem("__uuid394", "im_conversationSetting_menu_group_plugin", null));

        map.put("and_lite_tele_share_item_line", new ConfigItem("and_lite_tele_share_item_line", "and_lite_tele_share_item_line", null));

        map.put("__uuid391", new ConfigItem("__uuid391", "im_conversationSetting_menu_ownerManage_plugin", null));

        map.put("debugConfigExtension", new ConfigItem("debugConfigExtension", "debugConfigExtension", null));

        map.put("__uuid150", new ConfigItem("__uuid150", "im_forward_page_header_mail_plugin", null));

        map.put("__uuid392", new ConfigItem("__uuid392", "im_conversationSetting_menu_name_plugin", null));

        map.put("__uuid155", new ConfigItem("__uuid155", "realm_im_notify_filter_plugin", null));

        map.put("__uuid397", new ConfigItem("__uuid397", "im_conversationSetting_menu_convType_plugin", null));

        map.put("__uuid156", new ConfigItem("__uuid156", "realm_im_notify_filter_plugin", null));

        map.put("__uuid398", new ConfigItem("__uuid398", "im_conversationSetting_menu_assistant_plugin", null));

        map.put("__uuid153", new ConfigItem("__uuid153", "im_forward_page_header_circle_plugin", null));

        map.put("__uuid395", new ConfigItem("__uuid395", "im_conversationSetting_menu_global_tag_plugin", null));

        map.put("__uuid154", new ConfigItem("__uuid154", "realm_chatmenu_action_interceptor", null));

        map.put("__uuid396", new ConfigItem("__uuid396", "im_conversationSetting_menu_qrCode_plugin", null));

        map.put("__uuid168", new ConfigItem("__uuid168", "im_session_menu_remove", null));

        map.put("__uuid169", new ConfigItem("__uuid169", "im_session_menu_fold_func_account", null));

        HashMap<String, Object> attrs52 = new HashMap<>(1);
        ArrayList<Object> args26 = new ArrayList<>();
        // Both reporters are listed. emas_crash_reporter is put at the very end of this method,
        // which works only because references are resolved after registration.
        args26.add("$vip_crash_reporter");
        args26.add("$emas_crash_reporter");
        attrs52.put("pluginReporter", args26);
        map.put("crash_reporter_container", new ConfigItem("crash_reporter_container", "crash_reporter_container", attrs52));

        map.put("__uuid162", new ConfigItem("__uuid162", "im_session_menu_pin", null));

        map.put("__uuid163", new ConfigItem("__uuid163", "im_session_menu_remove", null));

        map.put("__uuid160", new ConfigItem("__uuid160", "realm_chat_bubble_bg_plugin", null));

        map.put("__uuid161", new ConfigItem("__uuid161", "im_session_menu_stick_on_top", null));

        map.put("__uuid166", new ConfigItem("__uuid166", "im_session_menu_dd_debug", null));

        map.put("__uuid167", new ConfigItem("__uuid167", "im_session_menu_stick_on_top", null));

        map.put("__uuid164", new ConfigItem("__uuid164", "im_session_menu_fold_func_account", null));

        map.put("__uuid165", new ConfigItem("__uuid165", "im_session_menu_move", null));

        HashMap<String, Object> attrs53 = new HashMap<>(1);
        ArrayList<Object> args27 = new ArrayList<>();
        args27.add("$__uuid145");
        args27.add("$__uuid146");
        attrs53.put("im_message_life_cycle_event_slot", args27);
        map.put("im_message_life_cycle_event_container", new ConfigItem("im_message_life_cycle_event_container", "im_message_life_cycle_event_container", attrs53));

        map.put("dt_shortcut_payCode_entry", new ConfigItem("dt_shortcut_payCode_entry", "dt_shortcut_payCode", null));

        HashMap<String, Object> attrs54 = new HashMap<>(2);
        ArrayList<Object> args28 = new ArrayList<>();
        // appShareItems and systemShareItems are kept apart. Moving a reference between them
        // changes which list it is iterated in.
        args28.add("$and_lite_tele_share_item_dingding_card");
        args28.add("$and_lite_tele_share_item_weixin");
        args28.add("$and_lite_tele_share_item_whatsapp");
        args28.add("$and_lite_tele_share_item_messenger");
        args28.add("$and_lite_tele_share_item_line");
        attrs54.put("appShareItems", args28);
        ArrayList<Object> args29 = new ArrayList<>();
        args29.add("$and_lite_tele_share_item_copy");
        args29.add("$and_lite_tele_share_item_sms");
        attrs54.put("systemShareItems", args29);
        map.put("and_lite_tele_share_panel", new ConfigItem("and_lite_tele_share_panel", "and_lite_tele_share_panel", attrs54));

        map.put("and_tele_notification_plugin", new ConfigItem("and_tele_notification_plugin", "and_tele_notification_plugin", null));

        map.put("module_ding", new ConfigItem("module_ding", "module_ding_impl", null));

        HashMap<String, Object> attrs55 = new HashMap<>(3);
        // topRightIcon is gated on showTopMoreIcon, while the virtual background and face beauty
        // icons are unconditional. The create page gates its own topRightIcon, __uuid563, on the
        // same function.
        attrs55.put("topRightIcon", new ConditionalValue("$__uuid577", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("showTopMoreIcon", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // __uuid578 and __uuid565 share one implementation name but are separate entries, one for
        // this pre-join page and one for the create page.
        attrs55.put("virtualBackgroundIcon", "$__uuid578");
        attrs55.put("faceBeautyIcon", "$__uuid579");
        map.put("tele_conf_video_pre_join_page", new ConfigItem("tele_conf_video_pre_join_page", "tele_conf_video_pre_join_page", attrs55));

        map.put("open_dialogService", new ConfigItem("open_dialogService", "dtDialogServiceImpl", null));

        map.put("and_tele_share_item_weixin", new ConfigItem("and_tele_share_item_weixin", "and_tele_share_item_weixin", null));

        HashMap<String, Object> attrs56 = new HashMap<>(1);
        attrs56.put("visible", true);
        // im_chat_photo_like is reached through the emotionLike attribute of im_chat_photo_page.
        map.put("im_chat_photo_like", new ConfigItem("im_chat_photo_like", "", attrs56));

        map.put("open_imageService", new ConfigItem("open_imageService", "dtImageServiceImpl", null));

        map.put("user_nav_service", new ConfigItem("user_nav_service", "user_nav_service_impl", null));

        HashMap<String, Object> attrs57 = new HashMap<>(2);
        attrs57.put("visible", true);
        attrs57.put("depend", "$module_ding");
        // conf_voipWaiting_remind, conf_voipWaiting_leave_msg and conf_voipWaiting_showDingDetail
        // all depend on module_ding and are collected by tele_confWaiting_page.
        map.put("conf_voipWaiting_remind", new ConfigItem("conf_voipWaiting_remind", "dependentView", attrs57));

        map.put("home_bar_burnChat", new ConfigItem("home_bar_burnChat", "home_bar_burnChat", null));

        map.put("org_service", new ConfigItem("org_service", "org_service_impl", null));

        HashMap<String, Object> attrs58 = new HashMap<>(2);
        attrs58.put("visible", true);
        attrs58.put("depend", "$module_webview");
        map.put("teleConfHome_confHomeSetting", new ConfigItem("teleConfHome_confHomeSetting", "dependentView", attrs58));

        HashMap<String, Object> attrs59 = new HashMap<>(4);
        attrs59.put("seatType", "more");
        attrs59.put("appId", "calendar_calendar");
        attrs59.put("order", 6);
        attrs59.put("openType", "outer");
        map.put("home_tabApp_calendar_calendar", new ConfigItem("home_tabApp_calendar_calendar", "home_calendar_tabApp", attrs59));

        map.put("home_more_create_conversation", new ConfigItem("home_more_create_conversation", "home_more_create_conv", null));

        HashMap<String, Object> attrs60 = new HashMap<>(1);
        ArrayList<Object> args30 = new ArrayList<>();
        args30.add("$__uuid93");
        args30.add("$__uuid94");
        // localVideoPreview, normalVideoPreview and onlineVideoPreview each point at two entries.
        // Some implementation names repeat across them under different keys.
        attrs60.put("localVideoPreview", args30);
        map.put("local_video_preview_container", new ConfigItem("local_video_preview_container", "local_video_preview_container", attrs60));

        map.put("im_chat_add_app_red_packet_single", new ConfigItem("im_chat_add_app_red_packet_single", "im_chat_add_app_red_packet", null));

        map.put("module_webview", new ConfigItem("module_webview", "module_webview_impl", null));

        HashMap<String, Object> attrs61 = new HashMap<>(4);
        attrs61.put("seatType", "tab");
        attrs61.put("editable", true);
        attrs61.put("appId", "contact_contact");
        attrs61.put("order", 4);
        // The contact tab has seatType "tab" and editable true but no seatTypeFixed, unlike work,
        // mine and im.
        map.put("home_tabApp_contact_contact", new ConfigItem("home_tabApp_contact_contact", "home_contact_tabApp", attrs61));

        HashMap<String, Object> attrs62 = new HashMap<>(1);
        ArrayList<Object> args31 = new ArrayList<>();
        args31.add("$__uuid507");
        args31.add("$__uuid508");
        args31.add("$__uuid509");
        args31.add("$__uuid510");
        args31.add("$__uuid511");
        args31.add("$__uuid512");
        args31.add("$__uuid513");
        args31.add("$__uuid514");
        args31.add("$__uuid515");
        args31.add("$__uuid516");
        args31.add("$__uuid517");
        args31.add("$__uuid518");
        // 12 favorite types, __uuid507 to __uuid518. Two of them, __uuid509 and __uuid512, carry
        // their own module references.
        attrs62.put("types", args31);
        map.put("space_favoriteTypes_service", new ConfigItem("space_favoriteTypes_service", "space_favoriteTypes_service", attrs62));

        HashMap<String, Object> attrs63 = new HashMap<>(1);
        ArrayList<Object> args32 = new ArrayList<>();
        args32.add("$__uuid83");
        args32.add("$__uuid84");
        args32.add("$__uuid85");
        args32.add("$__uuid86");
        args32.add("$__uuid87");
        args32.add("$__uuid88");
        args32.add("$__uuid89");
        args32.add("$__uuid90");
        args32.add("$__uuid91");
        args32.add("$__uuid92");
        // 10 bottom menu references, __uuid83 to __uuid92. Some of their implementation names
        // spell "botom" and must be kept as written.
        attrs63.put("bottomMenu", args32);
        map.put("im_chat_bottom_menu_container", new ConfigItem("im_chat_bottom_menu_container", "im_chat_bottom_menu_container", attrs63));

        HashMap<String, Object> attrs64 = new HashMap<>(1);
        attrs64.put("visible", true);
        map.put("addContact_searchFriend", new ConfigItem("addContact_searchFriend", "", attrs64));

        HashMap<String, Object> attrs65 = new HashMap<>(1);
        ArrayList<Object> args33 = new ArrayList<>();
        args33.add("$home_top_entry_calendar");
        args33.add("$home_top_entry_todo");
        args33.add("$home_top_entry_ding");
        args33.add("$home_top_entry_doc");
        args33.add("$home_top_entry_attendence");
        // Top entries are listed by the home_top_entry keys. home_top_entry_service_desk is
        // registered but not part of this list.
        attrs65.put("top_entry_menus", args33);
        map.put("im_session_homeEntrance", new ConfigItem("im_session_homeEntrance", "im_session_homeEntrance", attrs65));

        map.put("im_chat_add_app_album", new ConfigItem("im_chat_add_app_album", "im_chat_add_app_album", null));

        map.put("im_chat_add_app_favorite", new ConfigItem("im_chat_add_app_favorite", "im_chat_add_app_favorite", null));

        HashMap<String, Object> attrs66 = new HashMap<>(4);
        // Four interceptor slots, each holding a single reference rather than a list.
        attrs66.put("open_chat_interceptor_slot", "$__uuid157");
        attrs66.put("msg_item_view_click_event_interceptor_slot", "$__uuid159");
        attrs66.put("dx_card_event_handle_interceptor_slot", "$__uuid158");
        attrs66.put("im_chat_bubble_bg_slot", "$__uuid160");
        map.put("im_chat_page_container", new ConfigItem("im_chat_page_container", "im_chat_page_container", attrs66));

        HashMap<String, Object> attrs67 = new HashMap<>(1);
        attrs67.put("visible", true);
        map.put("addContact_externalContactsTag", new ConfigItem("addContact_externalContactsTag", "", attrs67));

        map.put("im_chat_add_app_shenpi", new ConfigItem("im_chat_add_app_shenpi", "im_chat_add_app_shenpi", null));

        // This is the largest tab entry, with 9 attributes including openUrl and icon fonts, and
        // capacity 9 matches. The other h5-style entries, cooperate and project, use the same
        // attribute names.
        HashMap<String, Object> attrs68 = new HashMap<>(9);
        attrs68.put("openUrl", "https://h5.dingtalk.com/im/tags.html?dd_nav_translucent=true&dd_full_screen=true");
        attrs68.put("seatType", "more");
        attrs68.put("iconText", "$dt_home_app_tag");
        attrs68.put("iconFont", "icon_im_tag_line");
        attrs68.put("editable", true);
        attrs68.put("appId", "h5_global_tag");
        attrs68.put("activeIconFont", "icon_im_tag_line");
        attrs68.put("order", 13);
        attrs68.put("openType", "outer");
        // appId h5_global_tag with order 13, the last element of home_data's tabApps list.
        map.put("home_tabApp_h5_global_tag", new ConfigItem("home_tabApp_h5_global_tag", "home_h5_tabApp", attrs68));

        map.put("__uuid409", new ConfigItem("__uuid409", "im_conversationSetting_menu_clear_plugin_v2", null));

        map.put("module_ccbase", new ConfigItem("module_ccbase", "module_ccbase_impl", null));

        map.put("__uuid407", new ConfigItem("__uuid407", "im_conversationSetting_menu_aiTranslator_plugin", null));

        map.put("__uuid408", new ConfigItem("__uuid408", "im_conversationSetting_menu_complain_plugin", null));

        HashMap<String, Object> attrs69 = new HashMap<>(1);
        attrs69.put("visible", true);
        map.put("addContact_externalContacts", new ConfigItem("addContact_externalContacts", "", attrs69));

        HashMap<String, Object> attrs70 = new HashMap<>(8);
        // Eight slot attributes, each a single key reference. Capacity 8 has the same
        // grow-on-seventh-put behaviour described for im_chat_config.
        attrs70.put("slot_tele_home_join_conf_entry", "$conf_home_codeConf");
        attrs70.put("slot_tele_home_live_entry", "$conf_home_createConf");
        attrs70.put("slot_tele_home_book_conf_entry", "$conf_home_bookconf");
        attrs70.put("slot_tele_home_record_call_setting_layout", "$teleConfHome_callSetting");
        attrs70.put("slot_tele_home_record_detail", "$tele_conf_record_detail_plugin");
        attrs70.put("slot_tele_home_online_class_entry", "$conf_home_classroom");
        attrs70.put("slot_tele_home_record_header", "$tele_conf_room_manager_entry_plugin");
        attrs70.put("slot_tele_home_flash_minutes_entry", "$conf_home_flashminutes");
        map.put("container_tele_home_record", new ConfigItem("container_tele_home_record", "container_tele_home_record", attrs70));

        map.put("__uuid412", new ConfigItem("__uuid412", "im_conversationSetting_search_plugin", null));

        map.put("__uuid413", new ConfigItem("__uuid413", "im_conversationSetting_pic_plugin", null));

        map.put("__uuid410", new ConfigItem("__uuid410", "im_conversationSetting_menu_quit_plugin", null));

        map.put("__uuid411", new ConfigItem("__uuid411", "im_conversationSetting_menu_disband_plugin", null));

        HashMap<String, Object> attrs71 = new HashMap<>(2);
        attrs71.put("visible", true);
        attrs71.put("depend", "$module_live");
        // This entry depends on module_live and fills the slot_tele_home_live_entry slot, despite
        // its conf_home_createConf key.
        map.put("conf_home_createConf", new ConfigItem("conf_home_createConf", "dependentView", attrs71));

        map.put("__uuid416", new ConfigItem("__uuid416", "im_conversationSetting_message_top_plugin", null));

        // __uuid417 is the entry that "setting" links to near the top of this method.
        map.put("__uuid417", new ConfigItem("__uuid417", "WatchSetting", null));

        map.put("__uuid414", new ConfigItem("__uuid414", "im_conversationSetting_file_plugin", null));

        map.put("__uuid415", new ConfigItem("__uuid415", "im_conversationSetting_link_plugin", null));

        map.put("module_userEngine", new ConfigItem("module_userEngine", "module_userEngine_impl", null));

        map.put("__uuid418", new ConfigItem("__uuid418", "dt_tele_conf_common_status_host", null));

        map.put("__uuid419", new ConfigItem("__uuid419", "dt_tele_conf_common_status_signal", null));

        map.put("home_top_entry_doc", new ConfigItem("home_top_entry_doc", "im_session_dingKitBar_doc", null));

        map.put("__uuid423", new ConfigItem("__uuid423", "dt_tele_conf_danmaku_panel", null));

        map.put("__uuid424", new ConfigItem("__uuid424", "dt_tele_plugin_behavior_contributor", null));

        map.put("__uuid421", new ConfigItem("__uuid421", "dt_tele_conf_common_status_mic", null));

        map.put("__uuid422", new ConfigItem("__uuid422", "dt_tele_conf_common_status_name", null));

        map.put("__uuid427", new ConfigItem("__uuid427", "home_default_defaultOpenAppIdProvider", null));

        map.put("__uuid428", new ConfigItem("__uuid428", "home_backgroundTask_lifecycle", null));

        map.put("__uuid425", new ConfigItem("__uuid425", "dingtalk_openapi_native_bridge", null));

        map.put("__uuid426", new ConfigItem("__uuid426", "dynamic_extensionpoint_config", null));

        map.put("__uuid420", new ConfigItem("__uuid420", "dt_tele_conf_common_status_share", null));

        HashMap<String, Object> attrs72 = new HashMap<>(1);
        attrs72.put("visible", true);
        // conf_home_classroom is a visibility-only entry with no depend attribute, unlike its
        // conf_home_* neighbours.
        map.put("conf_home_classroom", new ConfigItem("conf_home_classroom", "", attrs72));

        map.put("and_tele_log_collecting", new ConfigItem("and_tele_log_collecting", "and_tele_log_collecting", null));

        HashMap<String, Object> attrs73 = new HashMap<>(1);
        ArrayList<Object> args34 = new ArrayList<>();
        // The subtitle list holds four chat-type-gated subtitles followed by the unconditional
        // __uuid74 (im_chat_subtitle_def).
        args34.add(new ConditionalValue("$__uuid70", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"client"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args34.add(new ConditionalValue("$__uuid71", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"cooperative"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args34.add(new ConditionalValue("$__uuid72", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"education"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args34.add(new ConditionalValue("$__uuid73", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"meeting"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // The default subtitle is last and has no condition.
        args34.add("$__uuid74");
        attrs73.put("subTitleSlot", args34);
        map.put("im_chat_subtitle_container", new ConfigItem("im_chat_subtitle_container", "im_chat_subtitle_container", attrs73));

        HashMap<String, Object> attrs74 = new HashMap<>(8);
        // The page parameter is percent-encoded, so its slashes stay inside that one query value.
        attrs74.put("openUrl", "dingtalk://dingtalkclient/action/open_mini_app?miniAppId=YOUR_COOPERATE_MINI_APP_ID&page=pages%2Fhome%2Fhome?");
        // This is the only "subTab" seat. It is reached through the subApps attribute of
        // home_tabApp_tab_container_cooperate.
        attrs74.put("seatType", "subTab");
        attrs74.put("iconText", "$dt_home_tab_cooperation");
        attrs74.put("iconFont", "icon_XDS_cooperation_line");
        attrs74.put("appType", "cooperate");
        attrs74.put("appId", "cooperate_cooperate");
        attrs74.put("activeIconFont", "icon_DTXX_cooperation_filled");
        // Order 38 is far above the other tab orders (1 to 13), while the entry sits third in
        // home_data's tabApps list.
        attrs74.put("order", 38);
        map.put("home_tabApp_cooperate_cooperate", new ConfigItem("home_tabApp_cooperate_cooperate", "home_cooperate_tabApp", attrs74));

        map.put("module_lightapp", new ConfigItem("module_lightapp", "module_lightapp_impl", null));

        // home_oldHome_page holds 12 references. home, registered later in this method, holds the
        // same 12 plus defaultOpenAppIdProvider, which makes 13. A change to one set usually needs
        // the same change in the other.
        HashMap<String, Object> attrs75 = new HashMap<>(12);
        attrs75.put("discoveryWelfareSociety", "$discovery_welfareSociety");
        attrs75.put("work_square", "$work_square");
        attrs75.put("discoveryWorkCircle", "$discovery_workCircle");
        attrs75.put("me_alipay", "$me_alipay");
        attrs75.put("discoveryRealm", "$discovery_realm");
        attrs75.put("discoverySquare", "$discovery_square");
        attrs75.put("discoverySmartDevice", "$discovery_smartDevice");
        attrs75.put("discoveryStudyCenter", "$discovery_studyCenter");
        attrs75.put("discoveryCircle", "$discovery_circle");
        attrs75.put("homePlus_exchangeCard", "$homePlus_exchangeCard");
        attrs75.put("homePlus_addContacts", "$homePlus_addContacts");
        attrs75.put("discoveryScan", "$discovery_scan");
        map.put("home_oldHome_page", new ConfigItem("home_oldHome_page", "home_oldHome_page", attrs75));

        map.put("module_main", new ConfigItem("module_main", "module_main_impl", null));

        map.put("module_mail", new ConfigItem("module_mail", "module_mail_impl", null));

        HashMap<String, Object> attrs76 = new HashMap<>(1);
        ArrayList<Object> args35 = new ArrayList<>();
        args35.add("$__uuid465");
        args35.add("$__uuid466");
        args35.add("$__uuid467");
        args35.add("$__uuid468");
        // High-frequency photo browser menus: four references, __uuid465 to __uuid468. The
        // low-frequency list holds __uuid469 to __uuid482.
        attrs76.put("menus", args35);
        map.put("im_chat_photo_browser_high_frequency", new ConfigItem("im_chat_photo_browser_high_frequency", "im_chat_photo_browser_high_frequency", attrs76));

        map.put("__uuid401", new ConfigItem("__uuid401", "im_conversationSetting_menu_encrypt_plugin", null));

        map.put("__uuid402", new ConfigItem("__uuid402", "im_conversationSetting_menu_mail_plugin", null));

        map.put("__uuid400", new ConfigItem("__uuid400", "im_conversationSetting_menu_industry_plugin", null));

        map.put("__uuid405", new ConfigItem("__uuid405", "im_conversationSetting_menu_assistant_plugin", null));

        map.put("__uuid406", new ConfigItem("__uuid406", "im_conversationSetting_menu_bg_plugin", null));

        map.put("__uuid403", new ConfigItem("__uuid403", "im_conversationSetting_menu_ring_plugin", null));

        map.put("__uuid404", new ConfigItem("__uuid404", "im_conversationSetting_menu_create_org_plugin", null));

        map.put("home_more_plus_panel", new ConfigItem("home_more_plus_panel", "home_more_plus_panel", null));

        HashMap<String, Object> attrs77 = new HashMap<>(1);
        attrs77.put("get_mainModuleInterface_slot", "$module_main");
        // get_mainModuleInterface_slot points at module_main. The same attribute name and target
        // are used by several tele_conf_*_plugin entries.
        map.put("tele_conf_room_manager_entry_plugin", new ConfigItem("tele_conf_room_manager_entry_plugin", "tele_conf_room_manager_entry_plugin", attrs77));

        HashMap<String, Object> attrs78 = new HashMap<>(1);
        ArrayList<Object> args36 = new ArrayList<>();
        args36.add("$__uuid75");
        args36.add("$__uuid76");
        args36.add("$__uuid77");
        attrs78.put("im_chat_title_menu_slot", args36);
        map.put("im_chat_title_menu_container", new ConfigItem("im_chat_title_menu_container", "im_chat_title_menu_container", attrs78));

        map.put("module_feedback", new ConfigItem("module_feedback", "module_feedback_impl", null));

        HashMap<String, Object> attrs79 = new HashMap<>(2);
        attrs79.put("visible", true);
        attrs79.put("depend", "$module_ding");
        map.put("conf_voipWaiting_leave_msg", new ConfigItem("conf_voipWaiting_leave_msg", "dependentView", attrs79));

        map.put("im_chat_add_app_enterprise_home", new ConfigItem("im_chat_add_app_enterprise_home", "im_chat_add_app_enterprise_home", null));

        map.put("and_lite_tele_share_item_dingding_card", new ConfigItem("and_lite_tele_share_item_dingding_card", "and_lite_tele_share_item_dingding_card", null));

        HashMap<String, Object> attrs80 = new HashMap<>(1);
        ArrayList<Object> args37 = new ArrayList<>();
        args37.add("$__uuid95");
        args37.add("$__uuid96");
        attrs80.put("normalVideoPreview", args37);
        map.put("normal_video_preview_container", new ConfigItem("normal_video_preview_container", "normal_video_preview_container", attrs80));

        map.put("im_chat_add_app_group_vote", new ConfigItem("im_chat_add_app_group_vote", "im_chat_add_app_group_vote", null));

        map.put("exclusive_nativeService_manager", new ConfigItem("exclusive_nativeService_manager", "exclusive_nativeServiceMgr_impl", null));

        HashMap<String, Object> attrs81 = new HashMap<>(1);
        ArrayList<Object> args38 = new ArrayList<>();
        // 42 references, __uuid519 through __uuid560 in unbroken sequence. Each is a
        // space_*_bottomMenu entry.
        args38.add("$__uuid519");
        args38.add("$__uuid520");
        args38.add("$__uuid521");
        args38.add("$__uuid522");
        args38.add("$__uuid523");
        args38.add("$__uuid524");
        args38.add("$__uuid525");
        args38.add("$__uuid526");
        args38.add("$__uuid527");
        args38.add("$__uuid528");
        args38.add("$__uuid529");
        args38.add("$__uuid530");
        args38.add("$__uuid531");
        args38.add("$__uuid532");
        args38.add("$__uuid533");
        args38.add("$__uuid534");
        args38.add("$__uuid535");
        args38.add("$__uuid536");
        args38.add("$__uuid537");
        args38.add("$__uuid538");
        args38.add("$__uuid539");
        args38.add("$__uuid540");
        args38.add("$__uuid541");
        args38.add("$__uuid542");
        args38.add("$__uuid543");
        args38.add("$__uuid544");
        args38.add("$__uuid545");
        args38.add("$__uuid546");
        args38.add("$__uuid547");
        args38.add("$__uuid548");
        args38.add("$__uuid549");
        args38.add("$__uuid550");
        args38.add("$__uuid551");
        args38.add("$__uuid552");
        args38.add("$__uuid553");
        args38.add("$__uuid554");
        args38.add("$__uuid555");
        args38.add("$__uuid556");
        args38.add("$__uuid557");
        args38.add("$__uuid558");
        args38.add("$__uuid559");
        args38.add("$__uuid560");
        attrs81.put("menus", args38);
        map.put("space_bottomMenus_slot", new ConfigItem("space_bottomMenus_slot", "space_bottomMenus_slot", attrs81));

        HashMap<String, Object> attrs82 = new HashMap<>(1);
        attrs82.put("visible", true);
        map.put("homePlus_addContacts", new ConfigItem("homePlus_addContacts", "", attrs82));

        HashMap<String, Object> attrs83 = new HashMap<>(1);
        attrs83.put("visible", true);
        map.put("discovery_welfareSociety", new ConfigItem("discovery_welfareSociety", "", attrs83));

        HashMap<String, Object> attrs84 = new HashMap<>(1);
        // customNameCard points at __uuid498, profile_biz_name_card_kankan_follow.
        attrs84.put("customNameCard", "$__uuid498");
        map.put("profile_biz_name_card", new ConfigItem("profile_biz_name_card", "profile_biz_name_card", attrs84));

        HashMap<String, Object> attrs85 = new HashMap<>(2);
        attrs85.put("visible", true);
        attrs85.put("depend", "$module_share");
        // conf_video_shareCode is referenced three times by tele_videoConf_page and depends on
        // module_share.
        map.put("conf_video_shareCode", new ConfigItem("conf_video_shareCode", "dependentView", attrs85));

        map.put("and_tele_share_item_dingding_card", new ConfigItem("and_tele_share_item_dingding_card", "and_tele_share_item_dingding_card", null));

        map.put("im_chat_add_app_video", new ConfigItem("im_chat_add_app_video", "im_chat_add_app_video", null));

        map.put("and_tele_share_item_copy", new ConfigItem("and_tele_share_item_copy", "and_tele_share_item_copy", null));

        map.put("im_chat_add_app_action_activities", new ConfigItem("im_chat_add_app_action_activities", "im_chat_add_app_action_activities", null));

        map.put("and_lite_tele_share_item_messenger", new ConfigItem("and_lite_tele_share_item_messenger", "and_lite_tele_share_item_messenger", null));

        HashMap<String, Object> attrs86 = new HashMap<>(5);
        attrs86.put("seatType", "tab");
        attrs86.put("editable", true);
        attrs86.put("seatTypeFixed", true);
        attrs86.put("appId", "mine_mine");
        attrs86.put("order", 5);
        // Mine tab: order 5, with fixed seat type like work and im.
        map.put("home_tabApp_mine_mine", new ConfigItem("home_tabApp_mine_mine", "home_mine_tabApp", attrs86));

        map.put("home_bar_contact", new ConfigItem("home_bar_contact", "home_bar_contact", null));

        map.put("im_chat_add_app_journal", new ConfigItem("im_chat_add_app_journal", "im_chat_add_app_journal", null));

        HashMap<String, Object> attrs87 = new HashMap<>(5);
        attrs87.put("seatType", "more");
        attrs87.put("editable", true);
        attrs87.put("appId", "circle_circle");
        attrs87.put("order", 11);
        attrs87.put("openType", "outer");
        map.put("home_tabApp_circle_circle", new ConfigItem("home_tabApp_circle_circle", "home_circle_tabApp", attrs87));

        map.put("module_search", new ConfigItem("module_search", "module_search_impl", null));

        map.put("__uuid258", new ConfigItem("__uuid258", "im_chat_add_app_voice_to_text", null));

        map.put("__uuid259", new ConfigItem("__uuid259", "im_chat_add_app_file", null));

        map.put("__uuid256", new ConfigItem("__uuid256", "im_chat_add_app_favorite", null));

        map.put("__uuid498", new ConfigItem("__uuid498", "profile_biz_name_card_kankan_follow", null));

        map.put("__uuid257", new ConfigItem("__uuid257", "im_chat_add_app_group_bill", null));

        map.put("__uuid499", new ConfigItem("__uuid499", "about_entry_customProtocol", null));

        map.put("__uuid250", new ConfigItem("__uuid250", "im_chat_add_app_ding", null));

        map.put("__uuid492", new ConfigItem("__uuid492", "user_profile_entry_burn_chat", null));

        map.put("__uuid251", new ConfigItem("__uuid251", "im_chat_add_app_ding_task", null));

        map.put("__uuid493", new ConfigItem("__uuid493", "mini_profile_entry_pc_status", null));

        map.put("__uuid490", new ConfigItem("__uuid490", "user_profile_entry_ding", null));

        map.put("__uuid491", new ConfigItem("__uuid491", "user_profile_entry_add_friend", null));

        map.put("__uuid254", new ConfigItem("__uuid254", "im_chat_add_app_email", null));

        map.put("__uuid496", new ConfigItem("__uuid496", "mini_profile_entry_service_help", null));

        map.put("__uuid255", new ConfigItem("__uuid255", "im_chat_add_app_name_card", null));

        map.put("__uuid497", new ConfigItem("__uuid497", "mini_profile_entry_setting", null));

        map.put("__uuid252", new ConfigItem("__uuid252", "im_chat_add_app_calendar", null));

        map.put("__uuid494", new ConfigItem("__uuid494", "mini_profile_entry_pad_status", null));

        map.put("__uuid253", new ConfigItem("__uuid253", "im_chat_add_app_journal", null));

        map.put("__uuid495", new ConfigItem("__uuid495", "mini_profile_entry_health_code", null));

        HashMap<String, Object> attrs88 = new HashMap<>(6);
        attrs88.put("functionListView", "$teleConfHome_functionListView");
        attrs88.put("confRecordItemFunction", "$teleConfHome_confRecordItemFunction");
        attrs88.put("searchView", "$conf_home_search");
        attrs88.put("writeVisitRecordLayout", "$conf_home_visitRecord");
        attrs88.put("confHomeTopQuestion", "$teleConfHome_confHomeTopQuestion");
        attrs88.put("confHomeSetting", "$teleConfHome_confHomeSetting");
        // Six attributes, each a single key reference. confHomeSetting points at a dependentView
        // entry that depends on module_webview.
        map.put("tele_confHome_page", new ConfigItem("tele_confHome_page", "tele_confHome_page", attrs88));

        map.put("__uuid269", new ConfigItem("__uuid269", "im_chat_add_app_camera", null));

        map.put("__uuid267", new ConfigItem("__uuid267", "im_chat_add_app_group_note", null));

        map.put("__uuid268", new ConfigItem("__uuid268", "im_chat_add_app_album", null));

        map.put("__uuid261", new ConfigItem("__uuid261", "im_chat_add_app_enterprise_home", null));

        map.put("__uuid262", new ConfigItem("__uuid262", "im_chat_add_app_shenpi", null));

        map.put("__uuid260", new ConfigItem("__uuid260", "im_chat_add_app_video", null));

        map.put("__uuid265", new ConfigItem("__uuid265", "im_chat_add_app_custom", null));

        map.put("__uuid266", new ConfigItem("__uuid266", "im_chat_add_app_group_vote", null));

        map.put("__uuid263", new ConfigItem("__uuid263", "im_chat_add_app_micro_app", null));

        HashMap<String, Object> attrs89 = new HashMap<>(1);
        attrs89.put("visible", true);
        map.put("discovery_studyCenter", new ConfigItem("discovery_studyCenter", "", attrs89));

        map.put("__uuid264", new ConfigItem("__uuid264", "im_chat_add_app_action_activities", null));

        HashMap<String, Object> attrs90 = new HashMap<>(2);
        ArrayList<Object> args39 = new ArrayList<>();
        // The group list has 28 references and the single list below has 26. They differ:
        // group_note, group_bill and group_vote appear only here, alipay_transfer and burn_chat
        // only in the single list.
        args39.add("$im_chat_add_app_album");
        args39.add("$im_chat_add_app_camera");
        args39.add("$im_chat_add_app_video_conf");
        args39.add("$im_chat_add_app_gis");
        args39.add("$im_chat_add_app_red_packet");
        args39.add("$im_chat_add_app_ding");
        args39.add("$im_chat_add_app_live");
        args39.add("$im_chat_add_app_dingtalk_doc");
        args39.add("$im_chat_add_app_check_in");
        args39.add("$im_chat_add_app_file");
        args39.add("$im_chat_add_app_space");
        args39.add("$im_chat_add_app_calendar");
        args39.add("$im_chat_add_app_group_note");
        args39.add("$im_chat_add_app_journal");
        args39.add("$im_chat_add_app_email");
        args39.add("$im_chat_add_app_name_card");
        args39.add("$im_chat_add_app_dingtalk_name_card");
        args39.add("$im_chat_add_app_group_bill");
        args39.add("$im_chat_add_app_favorite");
        args39.add("$im_chat_add_app_voice_to_text");
        args39.add("$im_chat_add_app_shenpi");
        // "$im_chat_add_app_task" names the key im_chat_add_app_task, whose implementation is
        // im_chat_add_app_ding_task. References always go by key, never by implementation name.
        args39.add("$im_chat_add_app_task");
        args39.add("$im_chat_add_app_group_vote");
        args39.add("$im_chat_add_app_festival_red_packet");
        args39.add("$im_chat_add_app_micro_app");
        args39.add("$im_chat_add_app_video");
        args39.add("$im_chat_add_app_enterprise_home");
        args39.add("$im_chat_add_app_action_activities");
        attrs90.put("group_chat_add_apps", args39);
        ArrayList<Object> args40 = new ArrayList<>();
        args40.add("$im_chat_add_app_album");
        args40.add("$im_chat_add_app_camera");
        args40.add("$im_chat_add_app_video_conf");
        args40.add("$im_chat_add_app_gis");
        args40.add("$im_chat_add_app_red_packet");
        // The single list uses the shared im_chat_add_app_alipay_transfer key, not the "_single"
        // variant used by the add-app lists __uuid66 and __uuid68.
        args40.add("$im_chat_add_app_alipay_transfer");
        args40.add("$im_chat_add_app_ding");
        args40.add("$im_chat_add_app_dingtalk_doc");
        args40.add("$im_chat_add_app_check_in");
        args40.add("$im_chat_add_app_file");
        args40.add("$im_chat_add_app_space");
        args40.add("$im_chat_add_app_calendar");
        args40.add("$im_chat_add_app_burn_chat");
        args40.add("$im_chat_add_app_journal");
        args40.add("$im_chat_add_app_email");
        args40.add("$im_chat_add_app_name_card");
        args40.add("$im_chat_add_app_dingtalk_name_card");
        args40.add("$im_chat_add_app_voice_to_text");
        args40.add("$im_chat_add_app_favorite");
        args40.add("$im_chat_add_app_shenpi");
        args40.add("$im_chat_add_app_task");
        args40.add("$im_chat_add_app_festival_red_packet");
        args40.add("$im_chat_add_app_micro_app");
        args40.add("$im_chat_add_app_live");
        args40.add("$im_chat_add_app_video");
        args40.add("$im_chat_add_app_action_activities");
        attrs90.put("single_chat_add_apps", args40);
        map.put("chat_extensions", new ConfigItem("chat_extensions", "chat_extensions", attrs90));

        map.put("__uuid236", new ConfigItem("__uuid236", "im_chat_add_app_enterprise_home", null));

        map.put("__uuid478", new ConfigItem("__uuid478", "im_chat_photo_browser_spaceFileOperation", null));

        map.put("__uuid237", new ConfigItem("__uuid237", "im_chat_add_app_shenpi", null));

        map.put("__uuid479", new ConfigItem("__uuid479", "im_chat_photo_browser_delete", null));

        map.put("__uuid234", new ConfigItem("__uuid234", "im_chat_add_app_video", null));

        map.put("__uuid476", new ConfigItem("__uuid476", "im_chat_photo_browser_cloudPrint", null));

        map.put("__uuid235", new ConfigItem("__uuid235", "im_chat_add_app_check_in", null));

        map.put("__uuid477", new ConfigItem("__uuid477", "im_chat_photo_browser_email", null));

        map.put("__uuid238", new ConfigItem("__uuid238", "im_chat_add_app_micro_app", null));

        map.put("__uuid239", new ConfigItem("__uuid239", "im_chat_add_app_action_activities", null));

        map.put("__uuid470", new ConfigItem("__uuid470", "im_chat_photo_browser_classroom", null));

        map.put("im_chat_add_app_red_packet", new ConfigItem("im_chat_add_app_red_packet", "im_chat_add_app_red_packet", null));

        map.put("__uuid471", new ConfigItem("__uuid471", "im_chat_photo_browser_edit", null));

        map.put("module_wallet", new ConfigItem("module_wallet", "module_wallet_impl", null));

        HashMap<String, Object> attrs91 = new HashMap<>(1);
        ArrayList<Object> args41 = new ArrayList<>();
        args41.add("$dt_shortcut_scan_entry");
        args41.add("$dt_shortcut_payCode_entry");
        args41.add("$dt_shortcut_calendar_entry");
        args41.add("$dt_shortcut_mail_entry");
        args41.add("$dt_shortcut_search_entry");
        args41.add("$dt_shortcut_call_entry");
        // Six shortcut references, each a dt_shortcut_*_entry key whose implementation drops the
        // "_entry" suffix.
        attrs91.put("shortcuts", args41);
        map.put("dt_shortcut_container", new ConfigItem("dt_shortcut_container", "dt_shortcut_container", attrs91));

        map.put("__uuid232", new ConfigItem("__uuid232", "im_chat_add_app_voice_to_text", null));

        map.put("__uuid474", new ConfigItem("__uuid474", "im_chat_photo_browser_extract_img_text", null));

        map.put("__uuid233", new ConfigItem("__uuid233", "im_chat_add_app_file", null));

        map.put("__uuid475", new ConfigItem("__uuid475", "im_chat_photo_browser_tangle", null));

        map.put("__uuid230", new ConfigItem("__uuid230", "im_chat_add_app_name_card", null));

        map.put("__uuid472", new ConfigItem("__uuid472", "im_chat_photo_browser_navigate", null));

        map.put("__uuid231", new ConfigItem("__uuid231", "im_chat_add_app_favorite", null));

        map.put("__uuid473", new ConfigItem("__uuid473", "im_chat_photo_browser_saveToDingDrive", null));

        map.put("share_service", new ConfigItem("share_service", "share_service_impl", null));

        HashMap<String, Object> attrs92 = new HashMap<>(1);
        attrs92.put("visible", true);
        map.put("im_chat_photo_save", new ConfigItem("im_chat_photo_save", "", attrs92));

        map.put("__uuid247", new ConfigItem("__uuid247", "im_chat_add_app_space", null));

        map.put("__uuid489", new ConfigItem("__uuid489", "user_profile_entry_ding_phone", null));

        map.put("__uuid248", new ConfigItem("__uuid248", "im_chat_add_app_live", null));

        map.put("__uuid245", new ConfigItem("__uuid245", "im_chat_add_app_festival_red_packet", null));

        map.put("__uuid487", new ConfigItem("__uuid487", "user_profile_entry_invite_active", null));

        HashMap<String, Object> attrs93 = new HashMap<>(1);
        attrs93.put("tele_search_fragment_slot", "$tele_search_fragment_plugin");
        map.put("tele_search_fragment_container", new ConfigItem("tele_search_fragment_container", "tele_search_fragment_container", attrs93));

        map.put("__uuid246", new ConfigItem("__uuid246", "im_chat_add_app_ding_doc", null));

        map.put("__uuid488", new ConfigItem("__uuid488", "user_profile_entry_send_msg", null));

        map.put("__uuid249", new ConfigItem("__uuid249", "im_chat_add_app_check_in", null));

        map.put("__uuid481", new ConfigItem("__uuid481", "im_chat_photo_browser_like", null));

        map.put("__uuid240", new ConfigItem("__uuid240", "im_chat_add_app_custom", null));

        map.put("__uuid482", new ConfigItem("__uuid482", "im_chat_photo_browser_qrScan", null));

        map.put("__uuid480", new ConfigItem("__uuid480", "im_chat_photo_browser_comments", null));

        map.put("__uuid243", new ConfigItem("__uuid243", "im_chat_add_app_video_conf", null));

        map.put("__uuid485", new ConfigItem("__uuid485", "user_profile_entry_moment", null));

        map.put("__uuid244", new ConfigItem("__uuid244", "im_chat_add_app_gis", null));

        map.put("__uuid486", new ConfigItem("__uuid486", "user_profile_entry_calendar", null));

        map.put("__uuid241", new ConfigItem("__uuid241", "im_chat_add_app_album", null));

        map.put("__uuid483", new ConfigItem("__uuid483", "user_profile_entry_me_and_ta", null));

        map.put("__uuid242", new ConfigItem("__uuid242", "im_chat_add_app_camera", null));

        map.put("__uuid484", new ConfigItem("__uuid484", "user_profile_entry_calendar_v2", null));

        map.put("home_more_create_org", new ConfigItem("home_more_create_org", "home_more_createOrg", null));

        map.put("__uuid209", new ConfigItem("__uuid209", "im_chat_add_app_group_note", null));

        map.put("__uuid214", new ConfigItem("__uuid214", "im_chat_add_app_gis", null));

        map.put("__uuid456", new ConfigItem("__uuid456", "home_track_lifecycle", null));

        map.put("__uuid215", new ConfigItem("__uuid215", "im_chat_add_app_edu_sign_in", null));

        map.put("__uuid457", new ConfigItem("__uuid457", "home_encrypt_alg_lifecycle", null));

        HashMap<String, Object> attrs94 = new HashMap<>(2);
        attrs94.put("feedback", "$teleConfSetting_feedback");
        attrs94.put("callingCardSetting", "$teleConfSetting_callingCardSetting");
        // Both attributes point at dependentView entries that depend on module_webview.
        map.put("tele_conf_setting_page", new ConfigItem("tele_conf_setting_page", "tele_conf_setting_page", attrs94));

        map.put("__uuid212", new ConfigItem("__uuid212", "im_chat_add_app_space", null));

        map.put("__uuid454", new ConfigItem("__uuid454", "home_ads_lifecycle", null));

        map.put("__uuid213", new ConfigItem("__uuid213", "im_chat_add_app_favorite", null));

        map.put("__uuid455", new ConfigItem("__uuid455", "home_circle_lifecycle", null));

        map.put("__uuid218", new ConfigItem("__uuid218", "im_chat_add_app_video_conf", null));

        map.put("__uuid219", new ConfigItem("__uuid219", "im_chat_add_app_gis", null));

        map.put("__uuid216", new ConfigItem("__uuid216", "im_chat_add_app_album", null));

        map.put("__uuid458", new ConfigItem("__uuid458", "home_theme_lifecycle", null));

        map.put("__uuid217", new ConfigItem("__uuid217", "im_chat_add_app_camera", null));

        map.put("__uuid459", new ConfigItem("__uuid459", "home_realm_lifecycle", null));

        HashMap<String, Object> attrs95 = new HashMap<>(1);
        attrs95.put("get_mainModuleInterface_slot", "$module_main");
        map.put("tele_conf_room_remind_plugin", new ConfigItem("tele_conf_room_remind_plugin", "tele_conf_room_remind_plugin", attrs95));

        map.put("__uuid210", new ConfigItem("__uuid210", "im_chat_add_app_edu_form", null));

        map.put("__uuid452", new ConfigItem("__uuid452", "home_vCard_lifecycle", null));

        map.put("im_chat_add_app_group_bill", new ConfigItem("im_chat_add_app_group_bill", "im_chat_add_app_group_bill", null));

        map.put("__uuid211", new ConfigItem("__uuid211", "im_chat_add_app_ding_doc", null));

        map.put("__uuid453", new ConfigItem("__uuid453", "home_xpn_lifecycle", null));

        map.put("__uuid450", new ConfigItem("__uuid450", "home_tele_lifecycle", null));

        map.put("__uuid451", new ConfigItem("__uuid451", "home_update_lifecycle", null));

        map.put("__uuid225", new ConfigItem("__uuid225", "im_chat_add_app_journal", null));

        map.put("__uuid467", new ConfigItem("__uuid467", "im_chat_photo_browser_toMyself", null));

        map.put("__uuid226", new ConfigItem("__uuid226", "im_chat_add_app_ding", null));

        map.put("__uuid468", new ConfigItem("__uuid468", "im_chat_photo_browser_favorite", null));

        map.put("__uuid223", new ConfigItem("__uuid223", "im_chat_add_app_live", null));

        map.put("__uuid465", new ConfigItem("__uuid465", "im_chat_photo_browser_forward", null));

        map.put("__uuid224", new ConfigItem("__uuid224", "im_chat_add_app_calendar", null));

        map.put("__uuid466", new ConfigItem("__uuid466", "im_chat_photo_browser_toContact", null));

        map.put("__uuid229", new ConfigItem("__uuid229", "im_chat_add_app_email", null));

        map.put("__uuid227", new ConfigItem("__uuid227", "im_chat_add_app_ding_task", null));

        map.put("__uuid469", new ConfigItem("__uuid469", "im_chat_photo_browser_save", null));

        map.put("__uuid228", new ConfigItem("__uuid228", "im_chat_add_app_burn_chat", null));

        map.put("__uuid460", new ConfigItem("__uuid460", "home_launchIcon_lifecycle", null));

        HashMap<String, Object> attrs96 = new HashMap<>(2);
        attrs96.put("visible", true);
        attrs96.put("depend", "$module_webview");
        map.put("teleConfHome_functionListView", new ConfigItem("teleConfHome_functionListView", "dependentView", attrs96));

        map.put("tele_conf_mic_control_tab", new ConfigItem("tele_conf_mic_control_tab", "tele_conf_mic_control_tab", null));

        map.put("__uuid221", new ConfigItem("__uuid221", "im_chat_add_app_ding_doc", null));

        map.put("__uuid463", new ConfigItem("__uuid463", "home_drawerMine_lifecycle", null));

        map.put("__uuid222", new ConfigItem("__uuid222", "im_chat_add_app_space", null));

        map.put("__uuid464", new ConfigItem("__uuid464", "home_deviceInfoReport_lifecycle", null));

        map.put("__uuid461", new ConfigItem("__uuid461", "home_rtlocate_lifecycle", null));

        map.put("__uuid220", new ConfigItem("__uuid220", "im_chat_add_app_festival_red_packet", null));

        map.put("__uuid462", new ConfigItem("__uuid462", "home_splash_lifecycle", null));

        HashMap<String, Object> attrs97 = new HashMap<>(1);
        attrs97.put("visible", true);
        map.put("me_alipay", new ConfigItem("me_alipay", "", attrs97));

        HashMap<String, Object> attrs98 = new HashMap<>(2);
        attrs98.put("visible", true);
        attrs98.put("depend", "$module_webview");
        map.put("teleConfHome_confRecordItemFunction", new ConfigItem("teleConfHome_confRecordItemFunction", "dependentView", attrs98));

        map.put("home_more_efficient", new ConfigItem("home_more_efficient", "home_more_efficient", null));

        map.put("tele_conf_speaker_control_tab", new ConfigItem("tele_conf_speaker_control_tab", "tele_conf_speaker_control_tab", null));

        map.put("__uuid429", new ConfigItem("__uuid429", "home_calendar_lifecycle", null));

        map.put("__uuid434", new ConfigItem("__uuid434", "home_doc_lifecycle", null));

        map.put("__uuid435", new ConfigItem("__uuid435", "home_im_lifecycle", null));

        map.put("__uuid432", new ConfigItem("__uuid432", "home_darkMode_lifecycle", null));

        map.put("__uuid433", new ConfigItem("__uuid433", "home_ding_lifecycle", null));

        map.put("__uuid438", new ConfigItem("__uuid438", "home_networkStatus_lifecycle", null));

        map.put("__uuid439", new ConfigItem("__uuid439", "home_oa_lifecycle", null));

        map.put("__uuid436", new ConfigItem("__uuid436", "home_live_lifecycle", null));

        map.put("open_toastService", new ConfigItem("open_toastService", "dtToastServiceImpl", null));

        map.put("__uuid437", new ConfigItem("__uuid437", "home_mail_lifecycle", null));

        map.put("__uuid430", new ConfigItem("__uuid430", "home_common_lifecycle", null));

        HashMap<String, Object> attrs99 = new HashMap<>(2);
        attrs99.put("getLgCollectingFragment", "$and_tele_log_collecting");
        attrs99.put("getLogCollectEntrance", "$and_tele_log_collect_entrance");
        map.put("and_tele_log_collect_helper", new ConfigItem("and_tele_log_collect_helper", "and_tele_log_collect_helper", attrs99));

        map.put("im_chat_add_app_calendar", new ConfigItem("im_chat_add_app_calendar", "im_chat_add_app_calendar", null));

        map.put("__uuid431", new ConfigItem("__uuid431", "home_contact_lifecycle", null));

        // Capacity 13 with 13 attributes. See home_oldHome_page for the shared 12.
        HashMap<String, Object> attrs100 = new HashMap<>(13);
        attrs100.put("discoveryWelfareSociety", "$discovery_welfareSociety");
        attrs100.put("discoveryWorkCircle", "$discovery_workCircle");
        attrs100.put("me_alipay", "$me_alipay");
        attrs100.put("discoverySquare", "$discovery_square");
        attrs100.put("discoverySmartDevice", "$discovery_smartDevice");
        attrs100.put("discoveryCircle", "$discovery_circle");
        attrs100.put("homePlus_addContacts", "$homePlus_addContacts");
        // defaultOpenAppIdProvider is the one attribute home has and home_oldHome_page lacks. It
        // points at __uuid427.
        attrs100.put("defaultOpenAppIdProvider", "$__uuid427");
        attrs100.put("work_square", "$work_square");
        attrs100.put("discoveryRealm", "$discovery_realm");
        attrs100.put("discoveryStudyCenter", "$discovery_studyCenter");
        attrs100.put("homePlus_exchangeCard", "$homePlus_exchangeCard");
        attrs100.put("discoveryScan", "$discovery_scan");
        map.put("home", new ConfigItem("home", "home", attrs100));

        HashMap<String, Object> attrs101 = new HashMap<>(1);
        attrs101.put("optionMenus", "$__uuid506");
        map.put("space_onlineEditStatistic_page", new ConfigItem("space_onlineEditStatistic_page", "space_onlineEditStatistic_page", attrs101));

        map.put("__uuid203", new ConfigItem("__uuid203", "im_chat_add_app_edu_clock_in", null));

        map.put("__uuid445", new ConfigItem("__uuid445", "home_remoteAppStatus_lifecycle", null));

        map.put("__uuid204", new ConfigItem("__uuid204", "im_chat_add_app_edu_notice", null));

        map.put("__uuid446", new ConfigItem("__uuid446", "home_screenLock_lifecycle", null));

        map.put("__uuid201", new ConfigItem("__uuid201", "im_chat_add_app_live", null));

        map.put("__uuid443", new ConfigItem("__uuid443", "home_redPacket_lifecycle", null));

        map.put("__uuid202", new ConfigItem("__uuid202", "im_chat_add_app_edu_home_work", null));

        map.put("__uuid444", new ConfigItem("__uuid444", "home_wallet_lifecycle", null));

        map.put("__uuid207", new ConfigItem("__uuid207", "im_chat_add_app_edu_awards", null));

        map.put("__uuid449", new ConfigItem("__uuid449", "home_tbffmpeg_lifecycle", null));

        HashMap<String, Object> attrs102 = new HashMap<>(1);
        // chooseContactPlugin points at __uuid589, tele_conf_choose_contact_dt_app.
        attrs102.put("chooseContactPlugin", "$__uuid589");
        map.put("tele_conf_user_selector", new ConfigItem("tele_conf_user_selector", "tele_conf_user_selector", attrs102));

        map.put("__uuid208", new ConfigItem("__uuid208", "im_chat_add_app_edu_circle", null));

        map.put("__uuid205", new ConfigItem("__uuid205", "im_chat_add_app_edu_achievement", null));

        map.put("__uuid447", new ConfigItem("__uuid447", "home_search_lifecycle", null));

        map.put("__uuid206", new ConfigItem("__uuid206", "im_chat_add_app_edu_calendar", null));

        map.put("__uuid448", new ConfigItem("__uuid448", "home_simulator_lifecycle", null));

        map.put("__uuid441", new ConfigItem("__uuid441", "home_projection_lifecycle", null));

        map.put("__uuid200", new ConfigItem("__uuid200", "im_chat_add_app_edu_classroom", null));

        map.put("__uuid442", new ConfigItem("__uuid442", "home_pwdCheck_lifecycle", null));

        map.put("__uuid440", new ConfigItem("__uuid440", "home_privilege_lifecycle", null));

        HashMap<String, Object> attrs103 = new HashMap<>(2);
        attrs103.put("visible", true);
        attrs103.put("depend", "$module_webview");
        map.put("teleConfSetting_callingCardSetting", new ConfigItem("teleConfSetting_callingCardSetting", "dependentView", attrs103));

        map.put("im_chat_add_app_video_conf", new ConfigItem("im_chat_add_app_video_conf", "im_chat_add_app_video_conf", null));

        HashMap<String, Object> attrs104 = new HashMap<>(1);
        attrs104.put("get_shareReverseInterface_slot", "$module_share");
        map.put("tele_shareDialog_plugin", new ConfigItem("tele_shareDialog_plugin", "tele_shareDialog_plugin", attrs104));

        HashMap<String, Object> attrs105 = new HashMap<>(6);
        attrs105.put("seatType", "tab");
        attrs105.put("editable", true);
        attrs105.put("seatTypeFixed", true);
        attrs105.put("appId", "im_im");
        // This tab entry also carries homePlus_addContacts, a reference that home and
        // home_oldHome_page hold as well.
        attrs105.put("homePlus_addContacts", "$homePlus_addContacts");
        // Order 1. Its appId "im_im" is the value home_data uses as defaultOpenAppId.
        attrs105.put("order", 1);
        map.put("home_tabApp_im_im", new ConfigItem("home_tabApp_im_im", "home_im_tabApp", attrs105));

        map.put("and_tele_log_collect_entrance", new ConfigItem("and_tele_log_collect_entrance", "and_tele_log_collect_entrance", null));

        HashMap<String, Object> attrs106 = new HashMap<>(1);
        attrs106.put("visible", true);
        map.put("discovery_workCircle", new ConfigItem("discovery_workCircle", "", attrs106));

        HashMap<String, Object> attrs107 = new HashMap<>(1);
        attrs107.put("visible", true);
        map.put("discovery_square", new ConfigItem("discovery_square", "", attrs107));

        map.put("home_top_entry_ding", new ConfigItem("home_top_entry_ding", "im_session_dingKitBar_ding", null));

        HashMap<String, Object> attrs108 = new HashMap<>(1);
        attrs108.put("visible", true);
        map.put("conf_video_classroom", new ConfigItem("conf_video_classroom", "", attrs108));

        map.put("im_chat_add_app_burn_chat", new ConfigItem("im_chat_add_app_burn_chat", "im_chat_add_app_burn_chat", null));

        map.put("module_alipayAccount", new ConfigItem("module_alipayAccount", "module_alipayAccount_impl", null));

        map.put("im_chat_add_app_gis", new ConfigItem("im_chat_add_app_gis", "im_chat_add_app_gis", null));

        HashMap<String, Object> attrs109 = new HashMap<>(2);
        ArrayList<Object> args42 = new ArrayList<>();
        args42.add("$__uuid583");
        args42.add("$__uuid584");
        args42.add("$__uuid585");
        args42.add("$__uuid586");
        args42.add("$__uuid587");
        // Five view holder creators are kept in order, and the binder is a single separate
        // reference.
        attrs109.put("viewHolderCreatorList", args42);
        attrs109.put("viewHolderBinder", "$__uuid588");
        map.put("tele_impl_av_schedule_list_viewholder_manager", new ConfigItem("tele_impl_av_schedule_list_viewholder_manager", "tele_impl_av_schedule_list_viewholder_manager", attrs109));

        map.put("open_permissionService", new ConfigItem("open_permissionService", "dtPermissionServiceImpl", null));

        map.put("home_more_classroom", new ConfigItem("home_more_classroom", "home_more_classRoom", null));

        map.put("and_tele_main_interface_impl", new ConfigItem("and_tele_main_interface_impl", "and_tele_main_interface_impl", null));

        // The key ends in "_group" but the implementation drops it. The edu add-app list __uuid65
        // refers to this key.
        map.put("im_chat_add_app_edu_class_bill_group", new ConfigItem("im_chat_add_app_edu_class_bill_group", "im_chat_add_app_edu_class_bill", null));

        map.put("im_chat_add_app_file", new ConfigItem("im_chat_add_app_file", "im_chat_add_app_file", null));

        HashMap<String, Object> attrs110 = new HashMap<>(4);
        // topStickHeader and bottomStickHeader are single references, while the long-click menus
        // form a gated list.
        attrs110.put("topStickHeader", "$__uuid12");
        ArrayList<Object> args43 = new ArrayList<>();
        // Each of the seven long-click menu lists is gated by its own predicate, and none is
        // unconditional. All predicates take no arguments.
        args43.add(new ConditionalValue("$__uuid14", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isFuncAccountConv", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args43.add(new ConditionalValue("$__uuid15", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isFuncAccountSubConv", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args43.add(new ConditionalValue("$__uuid16", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isBurnChat", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args43.add(new ConditionalValue("$__uuid17", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isAggregationChat", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args43.add(new ConditionalValue("$__uuid18", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isSubConversation", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args43.add(new ConditionalValue("$__uuid19", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isSingleChat", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args43.add(new ConditionalValue("$__uuid20", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isGroupChat", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        // The list is built fully before it is stored. The four attributes of
        // chat_sessionHome_page match capacity 4.
        attrs110.put("session_item_long_click_menus", args43);
        attrs110.put("bottomStickHeader", "$__uuid13");
        attrs110.put("session_filter_slot", "$__uuid21");
        map.put("chat_sessionHome_page", new ConfigItem("chat_sessionHome_page", "chat_sessionHome_page", attrs110));

        map.put("im_chat_add_app_task", new ConfigItem("im_chat_add_app_task", "im_chat_add_app_ding_task", null));

        HashMap<String, Object> attrs111 = new HashMap<>(7);
        attrs111.put("seatType", "tab");
        attrs111.put("iconText", "$dt_home_tab_cooperation_container");
        attrs111.put("iconFont", "icon_XDS_cooperation_line");
        // subApps holds a single reference, not a list, pointing at the one subTab entry.
        attrs111.put("subApps", "$home_tabApp_cooperate_cooperate");
        attrs111.put("appId", "tab_container_cooperate");
        attrs111.put("activeIconFont", "icon_DTXX_cooperation_filled");
        attrs111.put("order", 2);
        map.put("home_tabApp_tab_container_cooperate", new ConfigItem("home_tabApp_tab_container_cooperate", "home_cooperate_container_tabApp", attrs111));

        map.put("tele_search_fragment_plugin", new ConfigItem("tele_search_fragment_plugin", "tele_search_fragment_plugin", null));

        map.put("and_tele_common_navigation", new ConfigItem("and_tele_common_navigation", "and_tele_common_navigation", null));

        map.put("module_redpackets", new ConfigItem("module_redpackets", "module_redpackets_impl", null));

        map.put("__uuid290", new ConfigItem("__uuid290", "im_chat_add_app_live", null));

        map.put("__uuid291", new ConfigItem("__uuid291", "im_chat_add_app_video", null));

        HashMap<String, Object> attrs112 = new HashMap<>(1);
        ArrayList<Object> args44 = new ArrayList<>();
        // The first two status items are gated, on enableHostPlugin and
        // enableVideoConfSignalLevel. The last three are unconditional.
        args44.add(new ConditionalValue("$__uuid418", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("enableHostPlugin", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args44.add(new ConditionalValue("$__uuid419", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("enableVideoConfSignalLevel", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args44.add("$__uuid420");
        args44.add("$__uuid421");
        args44.add("$__uuid422");
        attrs112.put("statusItemList", args44);
        map.put("dt_tele_conf_common_status_bar", new ConfigItem("dt_tele_conf_common_status_bar", "dt_tele_conf_common_status_bar", attrs112));

        map.put("im_chat_add_app_check_in", new ConfigItem("im_chat_add_app_check_in", "im_chat_add_app_check_in", null));

        HashMap<String, Object> attrs113 = new HashMap<>(1);
        attrs113.put("get_mainModuleInterface_slot", "$module_main");
        map.put("tele_conf_create_online_service_plugin", new ConfigItem("tele_conf_create_online_service_plugin", "tele_conf_create_online_service_plugin", attrs113));

        map.put("__uuid294", new ConfigItem("__uuid294", "im_chat_add_app_album", null));

        map.put("__uuid295", new ConfigItem("__uuid295", "im_chat_add_app_camera", null));

        map.put("__uuid292", new ConfigItem("__uuid292", "im_chat_add_app_action_activities", null));

        HashMap<String, Object> attrs114 = new HashMap<>(2);
        attrs114.put("openapi_get_api_registers", "$__uuid0");
        // Both bridges are single references: __uuid0 for api registers and __uuid425 for openapi
        // bridges.
        attrs114.put("openapi_get_openapi_bridges", "$__uuid425");
        map.put("openapi_manager", new ConfigItem("openapi_manager", "openapi_manager", attrs114));

        map.put("__uuid293", new ConfigItem("__uuid293", "im_chat_add_app_custom", null));

        map.put("__uuid298", new ConfigItem("__uuid298", "im_chat_add_app_ding", null));

        map.put("__uuid299", new ConfigItem("__uuid299", "im_chat_add_app_live", null));

        map.put("__uuid296", new ConfigItem("__uuid296", "im_chat_add_app_video_conf", null));

        map.put("__uuid297", new ConfigItem("__uuid297", "im_chat_add_app_gis", null));

        HashMap<String, Object> attrs115 = new HashMap<>(1);
        // getProxy links to and_tele_running_menu_helper_impl, which is registered earlier in this
        // method with the same implementation name as its key.
        attrs115.put("getProxy", "$and_tele_running_menu_helper_impl");
        map.put("and_tele_running_menu_helper_proxy", new ConfigItem("and_tele_running_menu_helper_proxy", "and_tele_running_menu_helper_proxy", attrs115));

        map.put("home_top_entry_attendence", new ConfigItem("home_top_entry_attendence", "im_session_dingKitBar_attendance", null));

        HashMap<String, Object> attrs116 = new HashMap<>(1);
        attrs116.put("visible", true);
        map.put("discovery_circle", new ConfigItem("discovery_circle", "", attrs116));

        HashMap<String, Object> attrs117 = new HashMap<>(1);
        attrs117.put("tele_liveEntrace_action_slot", "$tele_liveEntrance_plugin");
        map.put("tele_liveEntrace_action_container", new ConfigItem("tele_liveEntrace_action_container", "tele_liveEntrace_action_container", attrs117));

        HashMap<String, Object> attrs118 = new HashMap<>(1);
        ArrayList<Object> args45 = new ArrayList<>();
        args45.add("$__uuid99");
        args45.add("$__uuid100");
        args45.add("$__uuid101");
        args45.add("$__uuid102");
        args45.add("$__uuid103");
        attrs118.put("tinyVideoPreview", args45);
        map.put("tiny_video_preview_container", new ConfigItem("tiny_video_preview_container", "tiny_video_preview_container", attrs118));

        HashMap<String, Object> attrs119 = new HashMap<>(1);
        // A single gated attribute. The user tag plugin is tied to the education chat type.
        attrs119.put("im_chat_msg_user_tag", new ConditionalValue("$__uuid61", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"education"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        map.put("im_chat_user_msg_container", new ConfigItem("im_chat_user_msg_container", "im_chat_user_msg_container", attrs119));

        map.put("and_lite_tele_share_item_sms", new ConfigItem("and_lite_tele_share_item_sms", "and_lite_tele_share_item_sms", null));

        HashMap<String, Object> attrs120 = new HashMap<>(1);
        attrs120.put("visible", true);
        map.put("work_square", new ConfigItem("work_square", "", attrs120));

        map.put("__uuid278", new ConfigItem("__uuid278", "im_chat_add_app_burn_chat", null));

        map.put("__uuid279", new ConfigItem("__uuid279", "im_chat_add_app_journal", null));

        map.put("__uuid272", new ConfigItem("__uuid272", "im_chat_add_app_ding", null));

        map.put("__uuid273", new ConfigItem("__uuid273", "im_chat_add_app_ding_doc", null));

        map.put("__uuid270", new ConfigItem("__uuid270", "im_chat_add_app_video_conf", null));

        map.put("__uuid271", new ConfigItem("__uuid271", "im_chat_add_app_gis", null));

        map.put("__uuid276", new ConfigItem("__uuid276", "im_chat_add_app_space", null));

        map.put("__uuid277", new ConfigItem("__uuid277", "im_chat_add_app_calendar", null));

        map.put("__uuid274", new ConfigItem("__uuid274", "im_chat_add_app_check_in", null));

        map.put("__uuid275", new ConfigItem("__uuid275", "im_chat_add_app_file", null));

        map.put("home_bar_tele", new ConfigItem("home_bar_tele", "home_bar_tele", null));

        HashMap<String, Object> attrs121 = new HashMap<>(2);
        attrs121.put("visible", true);
        attrs121.put("depend", "$module_webview");
        map.put("teleConfHome_confHomeTopQuestion", new ConfigItem("teleConfHome_confHomeTopQuestion", "dependentView", attrs121));

        map.put("__uuid280", new ConfigItem("__uuid280", "im_chat_add_app_email", null));

        map.put("and_lite_tele_share_item_weixin", new ConfigItem("and_lite_tele_share_item_weixin", "and_lite_tele_share_item_weixin", null));

        map.put("__uuid289", new ConfigItem("__uuid289", "im_chat_add_app_micro_app", null));

        map.put("im_chat_add_app_ding", new ConfigItem("im_chat_add_app_ding", "im_chat_add_app_ding", null));

        HashMap<String, Object> attrs122 = new HashMap<>(1);
        ArrayList<Object> args46 = new ArrayList<>();
        // Watermark entries are gated on the parent and safe_group chat types, and neither is
        // unconditional.
        args46.add(new ConditionalValue("$__uuid78", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"parent"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args46.add(new ConditionalValue("$__uuid79", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"safe_group"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        attrs122.put("chat_watermark_slot", args46);
        map.put("chat_watermark_container", new ConfigItem("chat_watermark_container", "chat_watermark_container", attrs122));

        map.put("__uuid283", new ConfigItem("__uuid283", "im_chat_add_app_voice_to_text", null));

        map.put("__uuid284", new ConfigItem("__uuid284", "im_chat_add_app_favorite", null));

        HashMap<String, Object> attrs123 = new HashMap<>(1);
        attrs123.put("visible", true);
        map.put("homePlus_exchangeCard", new ConfigItem("homePlus_exchangeCard", "", attrs123));

        map.put("__uuid281", new ConfigItem("__uuid281", "im_chat_add_app_name_card", null));

        map.put("__uuid282", new ConfigItem("__uuid282", "im_chat_add_app_dingtalk_name_card", null));

        map.put("__uuid287", new ConfigItem("__uuid287", "im_chat_add_app_enterprise_home", null));

        HashMap<String, Object> attrs124 = new HashMap<>(1);
        ArrayList<Object> args47 = new ArrayList<>();
        // Six add-app lists, each gated on one predicate. isSingleChat, isGroupChat and their
        // "New" variants are separate functions and gate separate lists.
        args47.add(new ConditionalValue("$__uuid64", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"videoConf"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args47.add(new ConditionalValue("$__uuid65", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{"education"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args47.add(new ConditionalValue("$__uuid66", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isSingleChat", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args47.add(new ConditionalValue("$__uuid67", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isGroupChat", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args47.add(new ConditionalValue("$__uuid68", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isSingleChatNew", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args47.add(new ConditionalValue("$__uuid69", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isGroupChatNew", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        attrs124.put("im_chat_input_app_model_slot", args47);
        map.put("im_chat_input_app_model_container", new ConfigItem("im_chat_input_app_model_container", "im_chat_input_app_model_container", attrs124));

        map.put("__uuid288", new ConfigItem("__uuid288", "im_chat_add_app_festival_red_packet", null));

        map.put("__uuid285", new ConfigItem("__uuid285", "im_chat_add_app_shenpi", null));

        map.put("__uuid286", new ConfigItem("__uuid286", "im_chat_add_app_ding_task", null));

        HashMap<String, Object> attrs125 = new HashMap<>(1);
        attrs125.put("aboutEntryList", "$__uuid499");
        map.put("about", new ConfigItem("about", "about", attrs125));

        map.put("and_lite_tele_share_item_whatsapp", new ConfigItem("and_lite_tele_share_item_whatsapp", "and_lite_tele_share_item_whatsapp", null));

        HashMap<String, Object> attrs126 = new HashMap<>(6);
        // confInviteLayout and confInviteLayoutV3 point at the same key. flTokenJoin,
        // confShareLayout and confShareLayoutV3 all point at conf_video_shareCode.
        attrs126.put("confInviteLayout", "$conf_video_addMem");
        attrs126.put("confInviteLayoutV3", "$conf_video_addMem");
        // vbFragment links to __uuid2, dt_tele_virtual_background_fragment.
        attrs126.put("vbFragment", "$__uuid2");
        attrs126.put("confShareLayoutV3", "$conf_video_shareCode");
        attrs126.put("flTokenJoin", "$conf_video_shareCode");
        attrs126.put("confShareLayout", "$conf_video_shareCode");
        map.put("tele_videoConf_page", new ConfigItem("tele_videoConf_page", "tele_videoConf_page", attrs126));

        HashMap<String, Object> attrs127 = new HashMap<>(4);
        attrs127.put("seatType", "more");
        attrs127.put("appId", "mail_mail");
        attrs127.put("order", 8);
        attrs127.put("openType", "outer");
        map.put("home_tabApp_mail_mail", new ConfigItem("home_tabApp_mail_mail", "home_mail_tabApp", attrs127));

        HashMap<String, Object> attrs128 = new HashMap<>(2);
        attrs128.put("visible", true);
        // This is the only dependentView that depends on module_oa.
        attrs128.put("depend", "$module_oa");
        map.put("conf_home_visitRecord", new ConfigItem("conf_home_visitRecord", "dependentView", attrs128));

        map.put("module_live", new ConfigItem("module_live", "module_live_impl", null));

        HashMap<String, Object> attrs129 = new HashMap<>(3);
        attrs129.put("voipOperationDingLayout", "$conf_voipWaiting_leave_msg");
        attrs129.put("showDingDetail", "$conf_voipWaiting_showDingDetail");
        attrs129.put("voipRemindLater", "$conf_voipWaiting_remind");
        map.put("tele_confWaiting_page", new ConfigItem("tele_confWaiting_page", "tele_confWaiting_page", attrs129));

        map.put("open_logService", new ConfigItem("open_logService", "dtLogServiceImpl", null));

        map.put("im_chat_add_app_name_card", new ConfigItem("im_chat_add_app_name_card", "im_chat_add_app_name_card", null));

        HashMap<String, Object> attrs130 = new HashMap<>(1);
        attrs130.put("visible", true);
        map.put("addContact_addTitle", new ConfigItem("addContact_addTitle", "", attrs130));

        HashMap<String, Object> attrs131 = new HashMap<>(6);
        // Six attributes, each pointing at a visibility-only addContact_* entry with an empty
        // second argument.
        attrs131.put("addTitle", "$addContact_addTitle");
        attrs131.put("scanAdd", "$addContact_scanAdd");
        attrs131.put("searchFriend", "$addContact_searchFriend");
        attrs131.put("mobileFriend", "$addContact_mobileFriend");
        attrs131.put("externalContactsTag", "$addContact_externalContactsTag");
        attrs131.put("externalContacts", "$addContact_externalContacts");
        map.put("addContact", new ConfigItem("addContact", "addContact", attrs131));

        HashMap<String, Object> attrs132 = new HashMap<>(2);
        attrs132.put("visible", true);
        attrs132.put("depend", "$module_main");
        map.put("teleConfHome_callSetting", new ConfigItem("teleConfHome_callSetting", "dependentView", attrs132));

        map.put("module_globaltag", new ConfigItem("module_globaltag", "module_globaltag_impl", null));

        map.put("home_more_create_conference", new ConfigItem("home_more_create_conference", "home_more_createConf", null));

        HashMap<String, Object> attrs133 = new HashMap<>(1);
        attrs133.put("getTeleAlertStatistic", "$and_tele_alert_statistic");
        map.put("and_tele_alert_statistic_provider", new ConfigItem("and_tele_alert_statistic_provider", "and_tele_alert_statistic_provider", attrs133));

        map.put("module_userContact", new ConfigItem("module_userContact", "module_userContact_impl", null));

        HashMap<String, Object> attrs134 = new HashMap<>(1);
        ArrayList<Object> args48 = new ArrayList<>();
        // Five control tab references. tele_conf_member_control_tab is registered later in this
        // method.
        args48.add("$tele_conf_mic_control_tab");
        args48.add("$tele_conf_speaker_control_tab");
        args48.add("$tele_conf_hangup_control_tab");
        args48.add("$tele_conf_camera_control_tab");
        args48.add("$tele_conf_member_control_tab");
        attrs134.put("controlTabs", args48);
        map.put("tele_conf_video_conf_bottom_control_bar", new ConfigItem("tele_conf_video_conf_bottom_control_bar", "tele_conf_video_conf_bottom_control_bar", attrs134));

        HashMap<String, Object> attrs135 = new HashMap<>(1);
        ArrayList<Object> args49 = new ArrayList<>();
        // The tele share panel uses one shareItems list. The lite panel splits its items into app
        // and system lists.
        args49.add("$and_tele_share_item_dingding_card");
        args49.add("$and_tele_share_item_weixin");
        args49.add("$and_tele_share_item_qq");
        args49.add("$and_tele_share_item_copy");
        args49.add("$and_tele_share_item_sms");
        attrs135.put("shareItems", args49);
        map.put("and_tele_share_panel", new ConfigItem("and_tele_share_panel", "and_tele_share_panel", attrs135));

        map.put("module_userName", new ConfigItem("module_userName", "module_userName_impl", null));

        HashMap<String, Object> attrs136 = new HashMap<>(1);
        ArrayList<Object> args50 = new ArrayList<>();
        args50.add("$__uuid147");
        args50.add("$__uuid148");
        args50.add("$__uuid149");
        args50.add("$__uuid150");
        args50.add("$__uuid151");
        args50.add("$__uuid152");
        args50.add("$__uuid153");
        // Seven forward page header references, __uuid147 to __uuid153, in order.
        attrs136.put("im_forward_page_header_slot", args50);
        map.put("im_forward_page_header_container", new ConfigItem("im_forward_page_header_container", "im_forward_page_header_container", attrs136));

        map.put("module_userAccount", new ConfigItem("module_userAccount", "module_userAccount_impl", null));

        HashMap<String, Object> attrs137 = new HashMap<>(1);
        attrs137.put("functionListView", "$teleConfHome_functionListView");
        map.put("tele_confHomeFragment_page", new ConfigItem("tele_confHomeFragment_page", "tele_confHomeFragment_page", attrs137));

        HashMap<String, Object> attrs138 = new HashMap<>(1);
        attrs138.put("chat_menu_action_interceptor", "$__uuid154");
        map.put("chat_menu_extensions", new ConfigItem("chat_menu_extensions", "chat_menu_extensions", attrs138));

        map.put("tele_conf_member_control_tab", new ConfigItem("tele_conf_member_control_tab", "tele_conf_member_control_tab", null));

        HashMap<String, Object> attrs139 = new HashMap<>(2);
        attrs139.put("slot_tele_conf_create_online_class_entry", "$conf_video_classroom");
        // slot_tele_conf_create_guide points at tele_conf_create_online_service_plugin, which
        // links back to module_main.
        attrs139.put("slot_tele_conf_create_guide", "$tele_conf_create_online_service_plugin");
        map.put("container_conf_create", new ConfigItem("container_conf_create", "container_conf_create", attrs139));

        HashMap<String, Object> attrs140 = new HashMap<>(1);
        attrs140.put("visible", true);
        map.put("chat_collectPayment", new ConfigItem("chat_collectPayment", "", attrs140));

        HashMap<String, Object> attrs141 = new HashMap<>(4);
        attrs141.put("seatType", "more");
        attrs141.put("appId", "todo_todo");
        attrs141.put("order", 7);
        attrs141.put("openType", "outer");
        map.put("home_tabApp_todo_todo", new ConfigItem("home_tabApp_todo_todo", "home_todo_tabApp", attrs141));

        map.put("dt_shortcut_search_entry", new ConfigItem("dt_shortcut_search_entry", "dt_shortcut_search", null));

        map.put("im_chat_add_app_dingtalk_name_card", new ConfigItem("im_chat_add_app_dingtalk_name_card", "im_chat_add_app_dingtalk_name_card", null));

        map.put("__uuid10", new ConfigItem("__uuid10", "live_player_plugin_share", null));

        map.put("__uuid11", new ConfigItem("__uuid11", "live_anchor_plugin_more", null));

        map.put("__uuid12", new ConfigItem("__uuid12", "chat_sessionSearch_stickHeader", null));

        map.put("__uuid13", new ConfigItem("__uuid13", "chat_sessionDingKitEntrance_stickHeader", null));

        HashMap<String, Object> attrs142 = new HashMap<>(1);
        ArrayList<Object> args51 = new ArrayList<>();
        args51.add("$__uuid161");
        args51.add("$__uuid162");
        args51.add("$__uuid163");
        args51.add("$__uuid164");
        args51.add("$__uuid165");
        args51.add("$__uuid166");
        attrs142.put("value", args51);
        // __uuid14 to __uuid20 share the implementation im_session_long_click_menu_list, and each
        // holds a different "value" list of session menu items.
        map.put("__uuid14", new ConfigItem("__uuid14", "im_session_long_click_menu_list", attrs142));

        HashMap<String, Object> attrs143 = new HashMap<>(1);
        ArrayList<Object> args52 = new ArrayList<>();
        args52.add("$__uuid167");
        args52.add("$__uuid168");
        args52.add("$__uuid169");
        args52.add("$__uuid170");
        attrs143.put("value", args52);
        map.put("__uuid15", new ConfigItem("__uuid15", "im_session_long_click_menu_list", attrs143));

        HashMap<String, Object> attrs144 = new HashMap<>(1);
        attrs144.put("tele_fragment_shareDialog_slot", "$tele_shareDialog_plugin");
        map.put("tele_fragment_shareDialog", new ConfigItem("tele_fragment_shareDialog", "tele_fragment_shareDialog", attrs144));

        HashMap<String, Object> attrs145 = new HashMap<>(2);
        attrs145.put("visible", true);
        attrs145.put("depend", "$module_flashMinutes");
        map.put("conf_home_flashminutes", new ConfigItem("conf_home_flashminutes", "dependentView", attrs145));

        HashMap<String, Object> attrs146 = new HashMap<>(1);
        attrs146.put("visible", true);
        map.put("discovery_scan", new ConfigItem("discovery_scan", "", attrs146));

        HashMap<String, Object> attrs147 = new HashMap<>(1);
        attrs147.put("contributors", "$__uuid424");
        map.put("dt_mcs_behavior_manager", new ConfigItem("dt_mcs_behavior_manager", "dt_mcs_behavior_manager", attrs147));

        HashMap<String, Object> attrs148 = new HashMap<>(4);
        ArrayList<Object> args53 = new ArrayList<>();
        // Four slots with capacity 4. The two "Func" slots have no conditions, while both menu
        // slots mix conditional and plain elements.
        args53.add("$__uuid128");
        args53.add("$__uuid129");
        args53.add("$__uuid130");
        args53.add("$__uuid131");
        args53.add("$__uuid132");
        args53.add("$__uuid133");
        args53.add("$__uuid134");
        args53.add("$__uuid135");
        attrs148.put("im_conversationSettingFunc_slot_new", args53);
        ArrayList<Object> args54 = new ArrayList<>();
        // __uuid136 and __uuid137 are gated on the same isGroupSettingNew check. The five lists
        // that follow are unconditional.
        args54.add(new ConditionalValue("$__uuid136", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isGroupSettingNew", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args54.add(new ConditionalValue("$__uuid137", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isGroupSettingNew", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args54.add("$__uuid138");
        args54.add("$__uuid139");
        args54.add("$__uuid140");
        args54.add("$__uuid141");
        args54.add("$__uuid142");
        attrs148.put("im_conversationSettingGroupChatMenu_slot", args54);
        ArrayList<Object> args55 = new ArrayList<>();
        args55.add("$__uuid104");
        args55.add("$__uuid105");
        args55.add("$__uuid106");
        args55.add("$__uuid107");
        // __uuid108 is gated on the "true" argument, and __uuid109 and __uuid110 on "false". The
        // toolbarSetting plugin and the two shortCut plugins are gated on opposite values of the
        // same function.
        args55.add(new ConditionalValue("$__uuid108", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("useNewToolbarSettingPlugin", new String[]{"true"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args55.add(new ConditionalValue("$__uuid109", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("useNewToolbarSettingPlugin", new String[]{"false"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args55.add(new ConditionalValue("$__uuid110", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("useNewToolbarSettingPlugin", new String[]{"false"});
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args55.add("$__uuid111");
        args55.add("$__uuid112");
        // Only __uuid113 depends on isSingleChatGroupSwitch. The menu entries around it are
        // unconditional.
        args55.add(new ConditionalValue("$__uuid113", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("isSingleChatGroupSwitch", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args55.add("$__uuid114");
        args55.add("$__uuid115");
        args55.add("$__uuid116");
        // The single chat menu slot has 12 elements, four of them conditional, kept in this order.
        attrs148.put("im_conversationSettingSingleChatMenu_slot", args55);
        ArrayList<Object> args56 = new ArrayList<>();
        args56.add("$__uuid117");
        args56.add("$__uuid118");
        args56.add("$__uuid119");
        args56.add("$__uuid120");
        args56.add("$__uuid121");
        args56.add("$__uuid122");
        args56.add("$__uuid123");
        args56.add("$__uuid124");
        args56.add("$__uuid125");
        args56.add("$__uuid126");
        args56.add("$__uuid127");
        attrs148.put("im_conversationSettingFunc_slot", args56);
        // The chat-setting plugins, each serving the conversations of its @Customized business.
        attrs148.put("im_conversationSetting_plugin_slot", "$__uuid590");
        map.put("im_conversationSetting_container", new ConfigItem("im_conversationSetting_container", "im_conversationSetting_container", attrs148));

        map.put("__uuid590", new ConfigItem("__uuid590", "im_chat_setting_classmate", null));

        HashMap<String, Object> attrs149 = new HashMap<>(1);
        attrs149.put("recordFragment", "$__uuid580");
        map.put("tele_impl_av_home_fragment", new ConfigItem("tele_impl_av_home_fragment", "tele_impl_av_home_fragment", attrs149));

        HashMap<String, Object> attrs150 = new HashMap<>(1);
        attrs150.put("visible", true);
        map.put("discovery_smartDevice", new ConfigItem("discovery_smartDevice", "", attrs150));

        map.put("im_chat_add_app_alipay_transfer", new ConfigItem("im_chat_add_app_alipay_transfer", "im_chat_add_app_alipay_transfer", null));

        map.put("home_top_entry_service_desk", new ConfigItem("home_top_entry_service_desk", "im_session_dingKitBar_service_desk", null));

        map.put("module_featureSwitch", new ConfigItem("module_featureSwitch", "module_featureSwitch_impl", null));

        map.put("__uuid38", new ConfigItem("__uuid38", "chat_sessionTopClear_header", null));

        map.put("__uuid39", new ConfigItem("__uuid39", "chat_sessionLive_header", null));

        map.put("__uuid528", new ConfigItem("__uuid528", "space_downloadPause_bottomMenu", null));

        map.put("__uuid529", new ConfigItem("__uuid529", "space_mail_bottomMenu", null));

        map.put("__uuid41", new ConfigItem("__uuid41", "chat_sessionTeleControl_header", null));

        map.put("__uuid533", new ConfigItem("__uuid533", "space_fileInfo_bottomMenu", null));

        map.put("__uuid42", new ConfigItem("__uuid42", "chat_sessionBackgroundAudio_header", null));

        map.put("__uuid534", new ConfigItem("__uuid534", "space_FileShare_bottomMenu", null));

        map.put("__uuid43", new ConfigItem("__uuid43", "chat_sessionExclusiveTrail_header", null));

        map.put("__uuid531", new ConfigItem("__uuid531", "space_fileHelp_bottomMenu", null));

        map.put("__uuid44", new ConfigItem("__uuid44", "chat_sessionDeploymentRecord_header", null));

        map.put("__uuid532", new ConfigItem("__uuid532", "space_fileHistory_bottomMenu", null));

        map.put("__uuid45", new ConfigItem("__uuid45", "chat_sessionNotificationSetting_header", null));

        map.put("__uuid537", new ConfigItem("__uuid537", "space_groupPermissionModify_bottomMenu", null));

        map.put("__uuid46", new ConfigItem("__uuid46", "chat_sessionRecruitmentHr_header", null));

        map.put("__uuid538", new ConfigItem("__uuid538", "space_like_bottomMenu", null));

        map.put("__uuid47", new ConfigItem("__uuid47", "chat_sessionRecruitmentStudent_header", null));

        map.put("__uuid535", new ConfigItem("__uuid535", "space_fileTranslate_bottomMenu", null));

        map.put("__uuid48", new ConfigItem("__uuid48", "chat_sessionSyncDriveGuide_header", null));

        map.put("__uuid536", new ConfigItem("__uuid536", "space_fileCreateYiDa_bottomMenu", null));

        map.put("__uuid530", new ConfigItem("__uuid530", "space_favorite_bottomMenu", null));

        map.put("__uuid40", new ConfigItem("__uuid40", "chat_sessionLiveNew_header", null));

        map.put("im_chat_add_app_space", new ConfigItem("im_chat_add_app_space", "im_chat_add_app_space", null));

        map.put("account_service", new ConfigItem("account_service", "account_service_impl", null));

        map.put("__uuid49", new ConfigItem("__uuid49", "chat_sessionAutoLaunchGuide_header", null));

        map.put("__uuid539", new ConfigItem("__uuid539", "space_linkShareCopy_bottomMenu", null));

        HashMap<String, Object> attrs151 = new HashMap<>(2);
        attrs151.put("visible", true);
        attrs151.put("depend", "$module_share");
        map.put("conf_video_addMem", new ConfigItem("conf_video_addMem", "dependentView", attrs151));

        map.put("__uuid52", new ConfigItem("__uuid52", "chat_sessionLowPowerModeGuide_header", null));

        map.put("__uuid302", new ConfigItem("__uuid302", "im_chat_add_app_file", null));

        map.put("__uuid544", new ConfigItem("__uuid544", "space_onlineEditStatistic_bottomMenu", null));

        HashMap<String, Object> attrs152 = new HashMap<>(1);
        // sort is the only numeric attribute on a session header, 999 for __uuid53, which is also
        // the last element of the header list.
        attrs152.put("sort", 999);
        map.put("__uuid53", new ConfigItem("__uuid53", "chat_sessionShortcutEntryList_header", attrs152));

        map.put("__uuid303", new ConfigItem("__uuid303", "im_chat_add_app_space", null));

        HashMap<String, Object> attrs153 = new HashMap<>(1);
        ArrayList<Object> args57 = new ArrayList<>();
        args57.add("$__uuid469");
        args57.add("$__uuid470");
        args57.add("$__uuid471");
        args57.add("$__uuid472");
        args57.add("$__uuid473");
        args57.add("$__uuid474");
        args57.add("$__uuid475");
        args57.add("$__uuid476");
        args57.add("$__uuid477");
        args57.add("$__uuid478");
        args57.add("$__uuid479");
        args57.add("$__uuid480");
        args57.add("$__uuid481");
        args57.add("$__uuid482");
        // 14 low-frequency photo browser menus, __uuid469 to __uuid482.
        attrs153.put("menus", args57);
        map.put("im_chat_photo_browser_low_frequency", new ConfigItem("im_chat_photo_browser_low_frequency", "im_chat_photo_browser_low_frequency", attrs153));

        HashMap<String, Object> attrs154 = new HashMap<>(1);
        // mailInterface points at module_mail. __uuid512 uses the same attribute name and target.
        attrs154.put("mailInterface", "$module_mail");
        map.put("__uuid545", new ConfigItem("__uuid545", "space_openWithThird_bottomMenu", attrs154));

        map.put("__uuid54", new ConfigItem("__uuid54", "im_chat_edu_floating_button", null));

        map.put("__uuid300", new ConfigItem("__uuid300", "im_chat_add_app_ding_doc", null));

        map.put("__uuid542", new ConfigItem("__uuid542", "space_linkShareToApp_bottomMenu", null));

        HashMap<String, Object> attrs155 = new HashMap<>(3);
        ArrayList<Object> args58 = new ArrayList<>();
        args58.add("$__uuid55");
        args58.add("$__uuid56");
        args58.add("$__uuid57");
        args58.add("$__uuid58");
        args58.add("$__uuid59");
        args58.add("$__uuid60");
        // chat_page_event lists six plugins, __uuid55 to __uuid60. The other two attributes are
        // single references to visibility-only entries.
        attrs155.put("chat_page_event", args58);
        attrs155.put("chat_collectPayment", "$chat_collectPayment");
        attrs155.put("chat_redPacket", "$chat_redPacket");
        map.put("im_chat_container", new ConfigItem("im_chat_container", "im_chat_container", attrs155));

        map.put("__uuid55", new ConfigItem("__uuid55", "im_chat_concern_guider_plugin", null));

        map.put("__uuid301", new ConfigItem("__uuid301", "im_chat_add_app_check_in", null));

        map.put("__uuid543", new ConfigItem("__uuid543", "space_onlineEditInvite_bottomMenu", null));

        map.put("__uuid56", new ConfigItem("__uuid56", "im_chat_working_status_plugin", null));

        map.put("__uuid306", new ConfigItem("__uuid306", "im_chat_add_app_journal", null));

        map.put("__uuid548", new ConfigItem("__uuid548", "space_publicAreaAcl_bottomMenu", null));

        map.put("__uuid57", new ConfigItem("__uuid57", "im_chat_kankan_plugin", null));

        map.put("__uuid307", new ConfigItem("__uuid307", "im_chat_add_app_email", null));

        map.put("__uuid549", new ConfigItem("__uuid549", "space_releaseEditLock_bottomMenu", null));

        map.put("__uuid58", new ConfigItem("__uuid58", "im_chat_voice_translate_guide_plugin", null));

        map.put("__uuid304", new ConfigItem("__uuid304", "im_chat_add_app_calendar", null));

        map.put("__uuid546", new ConfigItem("__uuid546", "space_pictureSaveToPhone_bottomMenu", null));

        map.put("__uuid59", new ConfigItem("__uuid59", "im_chat_send_msg_weak_network_tip_plugin", null));

        map.put("__uuid305", new ConfigItem("__uuid305", "im_chat_add_app_group_note", null));

        map.put("__uuid547", new ConfigItem("__uuid547", "space_print_bottomMenu", null));

        map.put("__uuid540", new ConfigItem("__uuid540", "space_linkShareDelete_bottomMenu", null));

        map.put("__uuid541", new ConfigItem("__uuid541", "space_linkShare_bottomMenu", null));

        map.put("__uuid50", new ConfigItem("__uuid50", "chat_sessionImageBanner_header", null));

        map.put("__uuid51", new ConfigItem("__uuid51", "chat_sessionExclusivePackageUpgrade_header", null));

        HashMap<String, Object> attrs156 = new HashMap<>(1);
        ArrayList<Object> args59 = new ArrayList<>();
        args59.add("$__uuid504");
        args59.add("$__uuid505");
        attrs156.put("uploadMenus", args59);
        map.put("space_linkShareList_page", new ConfigItem("space_linkShareList_page", "space_linkShareList_page", attrs156));

        map.put("home_more_projection", new ConfigItem("home_more_projection", "home_more_focus", null));

        HashMap<String, Object> attrs157 = new HashMap<>(1);
        attrs157.put("get_mainModuleInterface_slot", "$module_main");
        map.put("tele_conf_record_detail_plugin", new ConfigItem("tele_conf_record_detail_plugin", "tele_conf_record_detail_plugin", attrs157));

        HashMap<String, Object> attrs158 = new HashMap<>(1);
        ArrayList<Object> args60 = new ArrayList<>();
        args60.add("$__uuid171");
        args60.add("$__uuid172");
        args60.add("$__uuid173");
        args60.add("$__uuid174");
        attrs158.put("value", args60);
        map.put("__uuid16", new ConfigItem("__uuid16", "im_session_long_click_menu_list", attrs158));

        map.put("__uuid508", new ConfigItem("__uuid508", "space_commonVideo_favoriteType", null));

        HashMap<String, Object> attrs159 = new HashMap<>(1);
        ArrayList<Object> args61 = new ArrayList<>();
        args61.add("$__uuid175");
        args61.add("$__uuid176");
        args61.add("$__uuid177");
        args61.add("$__uuid178");
        args61.add("$__uuid179");
        attrs159.put("value", args61);
        map.put("__uuid17", new ConfigItem("__uuid17", "im_session_long_click_menu_list", attrs159));

        HashMap<String, Object> attrs160 = new HashMap<>(1);
        attrs160.put("mainModuleInterface", "$module_main");
        map.put("__uuid509", new ConfigItem("__uuid509", "space_file_favoriteType", attrs160));

        HashMap<String, Object> attrs161 = new HashMap<>(1);
        ArrayList<Object> args62 = new ArrayList<>();
        args62.add("$__uuid180");
        args62.add("$__uuid181");
        args62.add("$__uuid182");
        attrs161.put("value", args62);
        map.put("__uuid18", new ConfigItem("__uuid18", "im_session_long_click_menu_list", attrs161));

        HashMap<String, Object> attrs162 = new HashMap<>(1);
        attrs162.put("dingInterface", "$module_ding");
        // dingInterface links to module_ding. onlineEditStatistic_page reaches this entry through
        // its optionMenus attribute.
        map.put("__uuid506", new ConfigItem("__uuid506", "space_onlineEditStatisticSendDing_actionView", attrs162));

        HashMap<String, Object> attrs163 = new HashMap<>(1);
        ArrayList<Object> args63 = new ArrayList<>();
        args63.add("$__uuid183");
        args63.add("$__uuid184");
        args63.add("$__uuid185");
        args63.add("$__uuid186");
        args63.add("$__uuid187");
        args63.add("$__uuid188");
        attrs163.put("value", args63);
        map.put("__uuid19", new ConfigItem("__uuid19", "im_session_long_click_menu_list", attrs163));

        map.put("__uuid507", new ConfigItem("__uuid507", "space_audio_favoriteType", null));

        HashMap<String, Object> attrs164 = new HashMap<>(1);
        attrs164.put("retryTips", "$teleConfRetry_retryTips");
        map.put("tele_conf_retry_page", new ConfigItem("tele_conf_retry_page", "tele_conf_retry_page", attrs164));

        map.put("__uuid511", new ConfigItem("__uuid511", "space_link_favoriteType", null));

        HashMap<String, Object> attrs165 = new HashMap<>(1);
        ArrayList<Object> args64 = new ArrayList<>();
        args64.add("$__uuid189");
        args64.add("$__uuid190");
        args64.add("$__uuid191");
        args64.add("$__uuid192");
        args64.add("$__uuid193");
        args64.add("$__uuid194");
        args64.add("$__uuid195");
        attrs165.put("value", args64);
        map.put("__uuid20", new ConfigItem("__uuid20", "im_session_long_click_menu_list", attrs165));

        HashMap<String, Object> attrs166 = new HashMap<>(1);
        attrs166.put("mailInterface", "$module_mail");
        map.put("__uuid512", new ConfigItem("__uuid512", "space_mail_favoriteType", attrs166));

        map.put("__uuid21", new ConfigItem("__uuid21", "realm_session_filter_plugin", null));

        map.put("__uuid22", new ConfigItem("__uuid22", "chat_sessionSearch_header", null));

        map.put("__uuid510", new ConfigItem("__uuid510", "space_gis_favoriteType", null));

        map.put("__uuid23", new ConfigItem("__uuid23", "chat_sessionDingKitEntrance_header", null));

        map.put("__uuid515", new ConfigItem("__uuid515", "space_picture_favoriteType", null));

        map.put("__uuid24", new ConfigItem("__uuid24", "chat_sessionNetworkError_header", null));

        map.put("__uuid516", new ConfigItem("__uuid516", "space_space_favoriteType", null));

        HashMap<String, Object> attrs167 = new HashMap<>(2);
        attrs167.put("emotionLike", "$im_chat_photo_like");
        attrs167.put("pictureSave", "$im_chat_photo_save");
        map.put("im_chat_photo_page", new ConfigItem("im_chat_photo_page", "im_chat_photo_page", attrs167));

        map.put("__uuid25", new ConfigItem("__uuid25", "chat_sessionRetry_header", null));

        map.put("__uuid513", new ConfigItem("__uuid513", "space_nameCard_favoriteType", null));

        map.put("__uuid26", new ConfigItem("__uuid26", "chat_sessionPushTaskList_header", null));

        map.put("__uuid514", new ConfigItem("__uuid514", "space_oa_favoriteType", null));

        HashMap<String, Object> attrs168 = new HashMap<>(2);
        attrs168.put("visible", true);
        attrs168.put("depend", "$module_ding");
        map.put("conf_voipWaiting_showDingDetail", new ConfigItem("conf_voipWaiting_showDingDetail", "dependentView", attrs168));

        HashMap<String, Object> attrs169 = new HashMap<>(1);
        attrs169.put("visible", true);
        map.put("addContact_scanAdd", new ConfigItem("addContact_scanAdd", "", attrs169));

        map.put("__uuid27", new ConfigItem("__uuid27", "chat_sessionPushTaskHeader_header", null));

        map.put("__uuid519", new ConfigItem("__uuid519", "space_acl_bottomMenu", null));

        map.put("__uuid28", new ConfigItem("__uuid28", "chat_sessionImBanner_header", null));

        map.put("__uuid29", new ConfigItem("__uuid29", "chat_sessionDeviceStatus_header", null));

        map.put("__uuid517", new ConfigItem("__uuid517", "space_text_favoriteType", null));

        map.put("__uuid518", new ConfigItem("__uuid518", "space_video_favoriteType", null));

        map.put("__uuid30", new ConfigItem("__uuid30", "chat_sessionIPadStatus_header", null));

        map.put("__uuid522", new ConfigItem("__uuid522", "space_coFolderQuit_bottomMenu", null));

        map.put("__uuid31", new ConfigItem("__uuid31", "chat_sessionCmail_header", null));

        map.put("__uuid523", new ConfigItem("__uuid523", "space_coFolderRename_bottomMenu", null));

        map.put("__uuid32", new ConfigItem("__uuid32", "chat_sessionMicroApp_header", null));

        map.put("__uuid520", new ConfigItem("__uuid520", "space_coFolderDelete_bottomMenu", null));

        map.put("__uuid33", new ConfigItem("__uuid33", "chat_sessionGuide_header", null));

        map.put("__uuid521", new ConfigItem("__uuid521", "space_coFolderPermissionModify_bottomMenu", null));

        HashMap<String, Object> attrs170 = new HashMap<>(2);
        attrs170.put("visible", true);
        attrs170.put("depend", "$module_search");
        map.put("conf_home_search", new ConfigItem("conf_home_search", "dependentView", attrs170));

        map.put("__uuid34", new ConfigItem("__uuid34", "chat_sessionDocSticker_header", null));

        map.put("__uuid526", new ConfigItem("__uuid526", "space_deleteToRecycle_bottomMenu", null));

        map.put("__uuid35", new ConfigItem("__uuid35", "chat_sessionTeleConf_header", null));

        map.put("__uuid527", new ConfigItem("__uuid527", "space_download_bottomMenu", null));

        map.put("__uuid36", new ConfigItem("__uuid36", "chat_sessionEfficientGuide_header", null));

        map.put("__uuid524", new ConfigItem("__uuid524", "space_comment_bottomMenu", null));

        map.put("__uuid37", new ConfigItem("__uuid37", "chat_sessionDisableEfficientGuide_header", null));

        map.put("__uuid525", new ConfigItem("__uuid525", "space_delete_bottomMenu", null));

        map.put("open_threadService", new ConfigItem("open_threadService", "dtThreadServiceImpl", null));

        HashMap<String, Object> attrs171 = new HashMap<>(1);
        attrs171.put("slot_tele_conf_room_remind", "$tele_conf_room_remind_plugin");
        map.put("container_conf_room", new ConfigItem("container_conf_room", "container_conf_room", attrs171));

        map.put("__uuid85", new ConfigItem("__uuid85", "im_chat_botom_menu_send_mail", null));

        map.put("__uuid86", new ConfigItem("__uuid86", "im_chat_botom_menu_ding_drive", null));

        map.put("__uuid87", new ConfigItem("__uuid87", "im_chat_bottom_menu_quick_operate", null));

        map.put("dt_shortcut_scan_entry", new ConfigItem("dt_shortcut_scan_entry", "dt_shortcut_scan", null));

        map.put("__uuid88", new ConfigItem("__uuid88", "im_chat_bottom_menu_favorite", null));

        map.put("__uuid89", new ConfigItem("__uuid89", "im_chat_bottom_menu_delete", null));

        HashMap<String, Object> attrs172 = new HashMap<>(1);
        ArrayList<Object> args65 = new ArrayList<>();
        args65.add("$__uuid322");
        args65.add("$__uuid323");
        attrs172.put("value", args65);
        // __uuid80 holds the two menu items used when the videoConf check holds: debug and copy.
        map.put("__uuid80", new ConfigItem("__uuid80", "im_chat_menu_list", attrs172));

        HashMap<String, Object> attrs173 = new HashMap<>(1);
        ArrayList<Object> args66 = new ArrayList<>();
        args66.add("$__uuid324");
        args66.add("$__uuid325");
        args66.add("$__uuid326");
        attrs173.put("value", args66);
        // __uuid81 holds the three items used when isBurnChat holds.
        map.put("__uuid81", new ConfigItem("__uuid81", "im_chat_menu_list", attrs173));

        HashMap<String, Object> attrs174 = new HashMap<>(1);
        ArrayList<Object> args67 = new ArrayList<>();
        args67.add("$__uuid327");
        args67.add("$__uuid328");
        args67.add("$__uuid329");
        args67.add("$__uuid330");
        args67.add("$__uuid331");
        args67.add("$__uuid332");
        args67.add("$__uuid333");
        args67.add("$__uuid334");
        args67.add("$__uuid335");
        args67.add("$__uuid336");
        args67.add("$__uuid337");
        args67.add("$__uuid338");
        args67.add("$__uuid339");
        args67.add("$__uuid340");
        args67.add("$__uuid341");
        args67.add("$__uuid342");
        args67.add("$__uuid343");
        args67.add("$__uuid344");
        args67.add("$__uuid345");
        args67.add("$__uuid346");
        args67.add("$__uuid347");
        args67.add("$__uuid348");
        args67.add("$__uuid349");
        args67.add("$__uuid350");
        args67.add("$__uuid351");
        args67.add("$__uuid352");
        args67.add("$__uuid353");
        args67.add("$__uuid354");
        args67.add("$__uuid355");
        args67.add("$__uuid356");
        args67.add("$__uuid357");
        args67.add("$__uuid358");
        args67.add("$__uuid359");
        args67.add("$__uuid360");
        args67.add("$__uuid361");
        args67.add("$__uuid362");
        args67.add("$__uuid363");
        args67.add("$__uuid364");
        args67.add("$__uuid365");
        args67.add("$__uuid366");
        attrs174.put("value", args67);
        // __uuid82 lists 40 items, __uuid327 to __uuid366. Several implementation names also
        // appear in __uuid80 and __uuid81 under different keys.
        map.put("__uuid82", new ConfigItem("__uuid82", "im_chat_menu_list", attrs174));

        map.put("__uuid83", new ConfigItem("__uuid83", "im_chat_botom_menu_forward", null));

        map.put("__uuid84", new ConfigItem("__uuid84", "im_chat_botom_menu_save", null));

        HashMap<String, Object> attrs175 = new HashMap<>(1);
        ArrayList<Object> args68 = new ArrayList<>();
        args68.add("$__uuid3");
        args68.add("$__uuid4");
        args68.add("$__uuid5");
        // The more slot holds __uuid3 to __uuid5. __uuid6 onward belong to
        // live_anchor_op_container.
        attrs175.put("live_anchor_more_slot", args68);
        map.put("live_anchor_more_container", new ConfigItem("live_anchor_more_container", "live_anchor_more_container", attrs175));

        HashMap<String, Object> attrs176 = new HashMap<>(2);
        attrs176.put("visible", true);
        attrs176.put("depend", "$module_webview");
        map.put("teleConfSetting_feedback", new ConfigItem("teleConfSetting_feedback", "dependentView", attrs176));

        // Capacity 12 matches the twelve attributes. Three of them use conditions: topRightIcon,
        // topLeftIcon and one confPreset element.
        HashMap<String, Object> attrs177 = new HashMap<>(12);
        attrs177.put("topRightIcon", new ConditionalValue("$__uuid563", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("showTopMoreIcon", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        attrs177.put("confEdit", "$__uuid566");
        attrs177.put("switchCameraIcon", "$__uuid564");
        ArrayList<Object> args69 = new ArrayList<>();
        args69.add("$__uuid567");
        args69.add("$__uuid568");
        attrs177.put("confMode", args69);
        attrs177.put("roomInfoConfig", "$__uuid574");
        attrs177.put("confCollaborative", "$__uuid575");
        attrs177.put("virtualBackgroundIcon", "$__uuid565");
        ArrayList<Object> args70 = new ArrayList<>();
        args70.add("$__uuid570");
        // The large speaker control, __uuid571, is gated on useSpeakerLargeControl inside
        // confPreset. The small one, __uuid562, is topLeftIcon gated on useSpeakerSmallControl.
        args70.add(new ConditionalValue("$__uuid571", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("useSpeakerLargeControl", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        args70.add("$__uuid572");
        attrs177.put("confPreset", args70);
        attrs177.put("confCreate", "$__uuid573");
        attrs177.put("faceBeautyIcon", "$__uuid576");
        // topLeftIcon holds a single gated value, not a list.
        attrs177.put("topLeftIcon", new ConditionalValue("$__uuid562", new ConditionCode() {
            @Override
            public final boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("useSpeakerSmallControl", new String[0]);
                } catch (Throwable e) {
                    return false;
                }
            }
        }));
        attrs177.put("roomInfo", "$__uuid569");
        map.put("tele_conf_video_conf_create_page", new ConfigItem("tele_conf_video_conf_create_page", "tele_conf_video_conf_create_page", attrs177));

        map.put("open_nativeApiService", new ConfigItem("open_nativeApiService", "openapi_native_service_impl", null));

        map.put("__uuid96", new ConfigItem("__uuid96", "video_preview_menu_open_with_other_app", null));

        map.put("__uuid500", new ConfigItem("__uuid500", "home_tabApp_config", null));

        map.put("__uuid97", new ConfigItem("__uuid97", "online_video_preview_menu_save_phone", null));

        map.put("__uuid501", new ConfigItem("__uuid501", "mobanConfigExtension", null));

        map.put("__uuid98", new ConfigItem("__uuid98", "video_preview_menu_open_with_other_app", null));

        map.put("__uuid99", new ConfigItem("__uuid99", "video_preview_menu_forward", null));

        HashMap<String, Object> attrs178 = new HashMap<>(1);
        attrs178.put("mainModule", "$module_main");
        map.put("__uuid504", new ConfigItem("__uuid504", "space_spaceBaseFileUpload_menu", attrs178));

        HashMap<String, Object> attrs179 = new HashMap<>(1);
        attrs179.put("mainModule", "$module_main");
        map.put("__uuid505", new ConfigItem("__uuid505", "space_spaceBaseImageUpload_menu", attrs179));

        map.put("__uuid502", new ConfigItem("__uuid502", "exclusive_lifecycle_openPlugin", null));

        map.put("__uuid503", new ConfigItem("__uuid503", "enter_bg_tips_lifecycle", null));

        map.put("__uuid90", new ConfigItem("__uuid90", "im_chat_bottom_menu_report", null));

        map.put("__uuid91", new ConfigItem("__uuid91", "im_chat_bottom_menu_microApps", null));

        map.put("__uuid92", new ConfigItem("__uuid92", "im_chat_bottom_menu_note", null));

        map.put("exclusiveSdk_openJsService", new ConfigItem("exclusiveSdk_openJsService", "exclusive_jsBridgeService_impl", null));

        map.put("__uuid93", new ConfigItem("__uuid93", "video_preview_menu_save_phone", null));

        map.put("__uuid94", new ConfigItem("__uuid94", "video_preview_menu_open_with_other_app", null));

        map.put("__uuid95", new ConfigItem("__uuid95", "video_preview_menu_save_phone", null));

        HashMap<String, Object> attrs180 = new HashMap<>(1);
        // monitor is a single reference to __uuid1, bundle_monitor_impl.
        attrs180.put("monitor", "$__uuid1");
        map.put("monitor_manager", new ConfigItem("monitor_manager", "monitor_manager", attrs180));

        HashMap<String, Object> attrs181 = new HashMap<>(9);
        // The page parameter is percent-encoded, as in the cooperate entry.
        attrs181.put("openUrl", "dingtalk://dingtalkclient/action/open_mini_app?miniAppId=YOUR_PROJECT_MINI_APP_ID&ddMode=push&page=pages%2Fproject-application-home%2Fproject-application-home");
        attrs181.put("seatType", "more");
        attrs181.put("iconText", "$dt_home_app_project");
        attrs181.put("iconFont", "icon_XDS_NewProject");
        attrs181.put("editable", true);
        attrs181.put("appId", "project_project");
        attrs181.put("activeIconFont", "icon_XDS_NewProject");
        attrs181.put("order", 10);
        attrs181.put("openType", "outer");
        // The project tab uses the implementation home_eapp_tabApp rather than
        // home_project_tabApp.
        map.put("home_tabApp_project_project", new ConfigItem("home_tabApp_project_project", "home_eapp_tabApp", attrs181));

        map.put("__uuid63", new ConfigItem("__uuid63", "hidden_chat_msg_unread_plugin", null));

        HashMap<String, Object> attrs182 = new HashMap<>(1);
        // __uuid64 is the add-app list used under the videoConf check, and it contains only the
        // album entry.
        attrs182.put("value", "$__uuid196");
        map.put("__uuid64", new ConfigItem("__uuid64", "im_chat_add_app_list", attrs182));

        HashMap<String, Object> attrs183 = new HashMap<>(1);
        ArrayList<Object> args71 = new ArrayList<>();
        args71.add("$__uuid197");
        args71.add("$__uuid198");
        args71.add("$__uuid199");
        args71.add("$__uuid200");
        args71.add("$__uuid201");
        args71.add("$__uuid202");
        args71.add("$__uuid203");
        args71.add("$__uuid204");
        args71.add("$__uuid205");
        args71.add("$__uuid206");
        args71.add("$__uuid207");
        args71.add("$__uuid208");
        // Named keys sit among uuid keys. The edu list uses the "_group" class bill key and,
        // further down, the group red packet key.
        args71.add("$im_chat_add_app_edu_class_bill_group");
        args71.add("$__uuid209");
        args71.add("$__uuid210");
        args71.add("$__uuid211");
        args71.add("$__uuid212");
        args71.add("$__uuid213");
        args71.add("$__uuid214");
        args71.add("$im_chat_add_app_red_packet_group");
        args71.add("$__uuid215");
        attrs183.put("value", args71);
        map.put("__uuid65", new ConfigItem("__uuid65", "im_chat_edu_chat_add_app_list", attrs183));

        HashMap<String, Object> attrs184 = new HashMap<>(1);
        ArrayList<Object> args72 = new ArrayList<>();
        args72.add("$__uuid216");
        args72.add("$__uuid217");
        args72.add("$__uuid218");
        args72.add("$__uuid219");
        args72.add("$__uuid220");
        // The red packet key tracks the gate of the enclosing list. __uuid66 (isSingleChat) and
        // __uuid68 (isSingleChatNew) use the "_single" keys, and __uuid65, __uuid67 and __uuid69
        // use the "_group" key.
        args72.add("$im_chat_add_app_red_packet_single");
        args72.add("$im_chat_add_app_alipay_transfer_single");
        args72.add("$__uuid221");
        args72.add("$__uuid222");
        args72.add("$__uuid223");
        args72.add("$__uuid224");
        args72.add("$__uuid225");
        args72.add("$__uuid226");
        args72.add("$__uuid227");
        args72.add("$__uuid228");
        args72.add("$__uuid229");
        args72.add("$__uuid230");
        args72.add("$__uuid231");
        args72.add("$__uuid232");
        args72.add("$__uuid233");
        args72.add("$__uuid234");
        args72.add("$__uuid235");
        args72.add("$__uuid236");
        args72.add("$__uuid237");
        args72.add("$__uuid238");
        args72.add("$__uuid239");
        args72.add("$__uuid240");
        attrs184.put("value", args72);
        map.put("__uuid66", new ConfigItem("__uuid66", "im_chat_default_chat_add_app_list", attrs184));

        HashMap<String, Object> attrs185 = new HashMap<>(1);
        ArrayList<Object> args73 = new ArrayList<>();
        args73.add("$__uuid241");
        args73.add("$__uuid242");
        args73.add("$__uuid243");
        args73.add("$__uuid244");
        args73.add("$__uuid245");
        // __uuid67 is gated on isGroupChat. It uses the group red packet key and has no alipay
        // transfer entry.
        args73.add("$im_chat_add_app_red_packet_group");
        args73.add("$__uuid246");
        args73.add("$__uuid247");
        args73.add("$__uuid248");
        args73.add("$__uuid249");
        args73.add("$__uuid250");
        args73.add("$__uuid251");
        args73.add("$__uuid252");
        args73.add("$__uuid253");
        args73.add("$__uuid254");
        args73.add("$__uuid255");
        args73.add("$__uuid256");
        args73.add("$__uuid257");
        args73.add("$__uuid258");
        args73.add("$__uuid259");
        args73.add("$__uuid260");
        args73.add("$__uuid261");
        args73.add("$__uuid262");
        args73.add("$__uuid263");
        args73.add("$__uuid264");
        args73.add("$__uuid265");
        args73.add("$__uuid266");
        args73.add("$__uuid267");
        attrs185.put("value", args73);
        map.put("__uuid67", new ConfigItem("__uuid67", "im_chat_default_chat_add_app_list", attrs185));

        HashMap<String, Object> attrs186 = new HashMap<>(1);
        ArrayList<Object> args74 = new ArrayList<>();
        args74.add("$__uuid268");
        args74.add("$__uuid269");
        args74.add("$__uuid270");
        args74.add("$__uuid271");
        args74.add("$im_chat_add_app_red_packet_single");
        args74.add("$im_chat_add_app_alipay_transfer_single");
        args74.add("$__uuid272");
        args74.add("$__uuid273");
        args74.add("$__uuid274");
        args74.add("$__uuid275");
        args74.add("$__uuid276");
        args74.add("$__uuid277");
        args74.add("$__uuid278");
        args74.add("$__uuid279");
        args74.add("$__uuid280");
        args74.add("$__uuid281");
        args74.add("$__uuid282");
        args74.add("$__uuid283");
        args74.add("$__uuid284");
        args74.add("$__uuid285");
        args74.add("$__uuid286");
        args74.add("$__uuid287");
        args74.add("$__uuid288");
        args74.add("$__uuid289");
        args74.add("$__uuid290");
        args74.add("$__uuid291");
        args74.add("$__uuid292");
        args74.add("$__uuid293");
        attrs186.put("value", args74);
        map.put("__uuid68", new ConfigItem("__uuid68", "im_chat_default_chat_add_app_list", attrs186));

        HashMap<String, Object> attrs187 = new HashMap<>(1);
        ArrayList<Object> args75 = new ArrayList<>();
        args75.add("$__uuid294");
        args75.add("$__uuid295");
        args75.add("$__uuid296");
        args75.add("$__uuid297");
        // __uuid69 is gated on isGroupChatNew and follows the same group pattern as __uuid67.
        args75.add("$im_chat_add_app_red_packet_group");
        args75.add("$__uuid298");
        args75.add("$__uuid299");
        args75.add("$__uuid300");
        args75.add("$__uuid301");
        args75.add("$__uuid302");
        args75.add("$__uuid303");
        args75.add("$__uuid304");
        args75.add("$__uuid305");
        args75.add("$__uuid306");
        args75.add("$__uuid307");
        args75.add("$__uuid308");
        args75.add("$__uuid309");
        args75.add("$__uuid310");
        args75.add("$__uuid311");
        args75.add("$__uuid312");
        args75.add("$__uuid313");
        args75.add("$__uuid314");
        args75.add("$__uuid315");
        args75.add("$__uuid316");
        args75.add("$__uuid317");
        args75.add("$__uuid318");
        args75.add("$__uuid319");
        args75.add("$__uuid320");
        args75.add("$__uuid321");
        attrs187.put("value", args75);
        map.put("__uuid69", new ConfigItem("__uuid69", "im_chat_default_chat_add_app_list", attrs187));

        map.put("__uuid60", new ConfigItem("__uuid60", "im_single_chat_group_switch_plugin", null));

        map.put("__uuid61", new ConfigItem("__uuid61", "edu_msg_user_tag_plugin", null));

        HashMap<String, Object> attrs188 = new HashMap<>(2);
        attrs188.put("visible", true);
        attrs188.put("depend", "$module_webview");
        // Referenced from container_tele_pstn_conf under slot_tele_pstn_conf_purchase, using the
        // same "teke" spelling.
        map.put("tekePstnConf_purchase", new ConfigItem("tekePstnConf_purchase", "dependentView", attrs188));

        map.put("__uuid62", new ConfigItem("__uuid62", "edu_chat_msg_unread_plugin", null));

        map.put("emas_crash_reporter", new ConfigItem("emas_crash_reporter", "health_crash_emasReporter", null));

        HashMap<String, Object> attrs189 = new HashMap<>(1);
        // getProxy links to and_tele_notification_plugin, which is registered earlier with the
        // same name as its key.
        attrs189.put("getProxy", "$and_tele_notification_plugin");
        map.put("and_tele_notification_listener_proxy", new ConfigItem("and_tele_notification_listener_proxy", "and_tele_notification_listener_proxy", attrs189));

        HashMap<String, Object> attrs190 = new HashMap<>(1);
        ArrayList<Object> args76 = new ArrayList<>();
        args76.add("$__uuid493");
        args76.add("$__uuid494");
        args76.add("$__uuid495");
        args76.add("$__uuid496");
        args76.add("$__uuid497");
        // Five custom mini profile entries, __uuid493 to __uuid497, in order.
        attrs190.put("customMiniProfileEntryList", args76);
        map.put("mini_profile", new ConfigItem("mini_profile", "mini_profile", attrs190));

        map.put("__uuid74", new ConfigItem("__uuid74", "im_chat_subtitle_def", null));

        map.put("__uuid75", new ConfigItem("__uuid75", "im_chat_title_menu_url", null));

        map.put("__uuid76", new ConfigItem("__uuid76", "im_chat_title_menu_tele", null));

        map.put("__uuid77", new ConfigItem("__uuid77", "im_chat_title_menu_setting", null));

        map.put("__uuid78", new ConfigItem("__uuid78", "im_chat_water_mark_parent_group", null));

        map.put("__uuid79", new ConfigItem("__uuid79", "im_chat_water_mark_safe_group", null));

        HashMap<String, Object> attrs191 = new HashMap<>(1);
        attrs191.put("get_liveInterface_slot", "$module_live");
        map.put("tele_liveEntrance_plugin", new ConfigItem("tele_liveEntrance_plugin", "tele_liveEntrance_plugin", attrs191));

        map.put("module_oa", new ConfigItem("module_oa", "module_oa_impl", null));

        // __uuid70 to __uuid73 are the four gated subtitles. Each is tied to a chat type in
        // im_chat_subtitle_container.
        map.put("__uuid70", new ConfigItem("__uuid70", "im_chat_subtitle_client", null));

        map.put("__uuid71", new ConfigItem("__uuid71", "im_chat_subtitle_cooperative", null));

        map.put("__uuid72", new ConfigItem("__uuid72", "im_chat_subtitle_edu", null));

        map.put("__uuid73", new ConfigItem("__uuid73", "im_chat_subtitle_meeting", null));
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder1 implements PluginBuilder {

        /**
         * Each builder here keeps the same contract: build() takes no input, has no fields and
         * returns a newly constructed object on every call, so two calls never hand back the same
         * instance. Any caching or single-instance behaviour has to come from whoever calls
         * build(). The builders are static nested classes, so they hold no reference to a
         * PluginRegistry and can be created without one.
         */
        @Override
        public final Object build() {
            // The return type is Object, so the caller has to cast to the interface it expects. A
            // wrong target class shows up as a ClassCastException at the caller, never here.
            // Nothing is caught, so an exception thrown by the constructor passes out of build()
            // unchanged.
            return new PluginImpl1();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder2 implements PluginBuilder {

        /**
         * This builder keeps the same contract as PluginBuilder1: one new PluginImpl2 per call, no
         * shared state between calls, and constructor exceptions pass straight through.
         */
        @Override
        public final Object build() {
            return new PluginImpl2();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder3 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl3();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class OAInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // This is the first builder whose target is an imported class (OAInterface$$Impl from
            // com.alibaba.dingtalk.oabase) rather than a PluginImpl-numbered one. Pointing the
            // import at a different class silently changes what every user of this builder
            // receives. Because build() returns Object, the compiler cannot catch such a mismatch.
            return new OAInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder5 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl5();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder6 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl6();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder7 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl7();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder8 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl8();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder9 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl9();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder10 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl10();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder11 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl11();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder12 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl12();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder13 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl13();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder14 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl14();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder15 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl15();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder16 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl16();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder17 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl17();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder18 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl18();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder19 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl19();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder20 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl20();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder21 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl21();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder22 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl22();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder23 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl23();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder24 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl24();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder25 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl25();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder26 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl26();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder27 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl27();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder28 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl28();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder29 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl29();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder30 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl30();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder31 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl31();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder32 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl32();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder33 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl33();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class FavoriteInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // This builds FavoriteInterfaceImpl$$Impl from
            // com.alibaba.dingtalk.cspace.favorite.impl. As with the other imported targets, the
            // class must keep a no-argument constructor that can be reached from here, or this
            // line stops compiling.
            return new FavoriteInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder35 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl35();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder36 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl36();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder37 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl37();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class WebViewFragmentContainerBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new WebViewFragmentContainerImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder39 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl39();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder40 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl40();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder41 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl41();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder42 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl42();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder43 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl43();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder44 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl44();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder45 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl45();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder46 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl46();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder47 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl47();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder48 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl48();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class FlashMinutesInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new FlashMinutesInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder50 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl50();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder51 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl51();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder52 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl52();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder53 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl53();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder54 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl54();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder55 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl55();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class NativeApiServiceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new NativeApiService$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder57 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl57();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder58 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl58();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder59 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl59();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder60 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl60();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder61 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl61();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder62 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl62();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder63 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl63();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder64 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl64();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder65 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl65();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder66 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl66();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder67 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl67();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder68 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl68();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder69 implements PluginBuilder {

        @Override
        public final Object build() {
            // The diamond takes its type argument from the Object return context. Generic type
            // arguments are erased at run time, so the object handed back is the same whatever
            // argument is inferred, and the caller only ever sees Object. Casting the result to a
            // parameterized type at the caller is unchecked.
            return new PluginImpl69<>();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder70 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl70();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder71 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl71();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder72 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl72();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class TelConfInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new TelConfInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class FeedbackInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new FeedbackInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class RedPacketsInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new RedPacketsInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder76 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl76();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder77 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl77();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder78 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl78();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder79 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl79();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder80 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl80();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder81 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl81();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder82 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl82();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder83 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl83();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder84 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl84();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MeetingChatTitlePluginBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MeetingChatTitlePlugin$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder86 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl86();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder87 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl87();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder88 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl88();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder89 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl89();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class ShareReverseInterfaceBuilder2 implements PluginBuilder {

        @Override
        public final Object build() {
            // The class built here is ShareReverseInterfaceImpl$$Impl; the trailing 2 belongs to
            // the builder's own name only. Callers that refer to this builder by class name depend
            // on that exact spelling.
            return new ShareReverseInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class ThreadServiceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new ThreadService$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder92 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl92();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder93 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl93();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder94 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl94();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder95 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl95();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MyBetaFeaturePluginBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MyBetaFeaturePlugin$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder97 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl97();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MailInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MailInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MainModuleInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MainModuleInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class LightAppRuntimeReverseInterfaceImplBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // This builder and LightAppRuntimeReverseInterfaceBuilder construct two different
            // classes. This one builds LightAppRuntimeReverseInterfaceImpl$$Impl from
            // com.alibaba.lightapp.runtime; the other builds LightAppRuntimeReverseInterface$$Impl
            // from com.alibaba.dingtalk.runtimebase. The names differ only by "Impl". Because both
            // return Object, swapping the two would still compile and would only fail at the
            // caller's cast or in behaviour.
            return new LightAppRuntimeReverseInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder101 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl101();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder102 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl102();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class TeleVBFragmentBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new TeleVBFragment$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder104 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl104();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder105 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl105();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder106 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl106();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder107 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl107();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder108 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl108();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder109 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl109();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder110 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl110();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class NameInterfaceBuilder2 implements PluginBuilder {

        @Override
        public final Object build() {
            // The class built here is NameInterfaceImpl$$Impl from com.alibaba.android.user.impl;
            // the trailing 2 belongs to the builder's name only.
            return new NameInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder112 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl112();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class LightAppRuntimeReverseInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // This is the counterpart of LightAppRuntimeReverseInterfaceImplBuilder. It builds the
            // com.alibaba.dingtalk.runtimebase class, not the com.alibaba.lightapp.runtime one,
            // and the two must not be merged or swapped.
            return new LightAppRuntimeReverseInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder114 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl114();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder115 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl115();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder116 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl116();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder117 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl117();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MyMomentPluginBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MyMomentPlugin$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder119 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl119();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder120 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl120();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder121 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl121();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder122 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl122();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder123 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl123();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder124 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl124();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class LogCollectingPluginBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // LogCollectingPlugin$$Impl and TeleVBFragment$$Impl both come from
            // com.alibaba.android.teleconf.mozi subpackages but sit behind separate builders. Each
            // call still yields a fresh instance, so no state carries over from one built object
            // to the next.
            return new LogCollectingPlugin$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder126 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl126();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder127 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl127();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class WebViewInterfaceBuilder2 implements PluginBuilder {

        @Override
        public final Object build() {
            // The class built here is WebViewInterfaceImpl$$Impl from
            // com.alibaba.android.rimet.impls; the trailing 2 belongs to the builder's name only.
            // WebViewFragmentContainerBuilder builds a different class,
            // WebViewFragmentContainerImpl$$Impl from com.alibaba.impl.
            return new WebViewInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder129 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl129();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class ConfigServiceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new ConfigService$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder131 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl131();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder132 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl132();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder133 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl133();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder134 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl134();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder135 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl135();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder136 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl136();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder137 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl137();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder138 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl138();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder139 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl139();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder140 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl140();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder141 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl141();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class UserEngineInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new UserEngineInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class AccountServiceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // UserEngineInterfaceBuilder and AccountServiceBuilder come one after the other but
            // construct unrelated classes from different packages. Each one depends only on its
            // own import, so changing one leaves the other untouched.
            return new AccountService$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder144 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl144();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder145 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl145();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder146 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl146();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder147 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl147();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class CalendarInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new CalendarInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder149 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl149();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder150 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl150();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder151 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl151();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder152 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl152();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder153 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl153();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder154 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl154();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder155 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl155();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder156 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl156();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder157 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl157();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder158 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl158();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder159 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl159();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder160 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl160();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder161 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl161();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder162 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl162();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder163 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl163();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class CCBaseInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // CCBaseInterface$$Impl and MailInterface$$Impl both come from
            // com.alibaba.dingtalk.cmailbase packages, yet each has its own builder and each call
            // returns a separate new object. Two objects obtained from these builders never share
            // an instance.
            return new CCBaseInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder165 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl165();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder166 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl166();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder167 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl167();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder168 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl168();
        }
    }

    /**
     * Builds the FeatureSwitchInterface$$Impl class from the userbase package.
     * FeatureSwitchInterfaceImplBuilder builds a different class, FeatureSwitchInterfaceImpl$$Impl
     * from rimet.impls, so the two builders cannot stand in for each other. Registering one under
     * the other's key would hand callers a different type.
     */
    public static final class FeatureSwitchInterfaceBuilder implements PluginBuilder {
        /**
         * Every builder in this registry follows the same contract as this method. It returns a
         * new instance on every call and caches nothing. The return type is Object, so the caller
         * must cast to the type it expects. An exception thrown by the target's constructor
         * propagates out of build() unchanged.
         */
        @Override
        public final Object build() {
            // Keep this as a plain no-argument constructor call. build() receives no context to
            // pass along, so a target that needs constructor arguments cannot be built here.
            return new FeatureSwitchInterface$$Impl();
        }
    }

    /**
     * The *Plugin classes named without an import resolve in package unnamed, the same package as
     * this registry. Moving one of them out of this package requires adding an import here, or
     * this file no longer compiles.
     */
    public static final class AcornPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            // A fresh object is created per call. If the framework needs a single shared
            // AcornPlugin, it must keep the first result itself, because calling build() again
            // gives a separate instance.
            return new AcornPlugin();
        }
    }

    public static final class AlderPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AlderPlugin();
        }
    }

    /**
     * AmberPlugin and every other unimported *Plugin type here resolves from package unnamed,
     * because Java looks up a simple name in the current package when no import covers it. Moving
     * any of them to another package means adding an import to this file, or this file stops
     * compiling.
     */
    public static final class AmberPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            // No instance is cached, so two calls give two distinct objects. A caller that needs
            // one shared instance must keep the first result itself. The return type is Object, so
            // the caller has to cast, and a cast to the wrong type fails with ClassCastException
            // at the caller, not here.
            return new AmberPlugin();
        }
    }

    /**
     * Every builder is a static nested class, so it can be created without a PluginRegistry
     * instance. It has no fields, so one builder object can be reused for any number of build()
     * calls.
     */
    public static final class AnchorPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AnchorPlugin();
        }
    }

    public static final class AnvilPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AnvilPlugin();
        }
    }

    public static final class ApexPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ApexPlugin();
        }
    }

    public static final class ArborPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ArborPlugin();
        }
    }

    public static final class ArchPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ArchPlugin();
        }
    }

    public static final class AspenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AspenPlugin();
        }
    }

    /**
     * The builder's name drops the "Impl" that appears in the built class
     * CircleInterfaceImpl$$Impl. Find builders by the class they construct, not by their own
     * names.
     */
    public static final class CircleInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CircleInterfaceImpl$$Impl();
        }
    }

    /**
     * This is the only builder whose target is generic.
     */
    public static final class AtlasPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            // The diamond leaves the type argument to inference. The target type is Object, so no
            // argument is pinned down and it resolves to the parameter's declared bound. Callers
            // that need a specific parameterisation have to cast unchecked.
            return new AtlasPlugin<>();
        }
    }

    /**
     * Builds AccountInterfaceImpl$$Impl from the user.impl package. AccountInterfaceBuilder builds
     * a separate AccountInterface$$Impl from userbase, and AccountServiceImplBuilder builds a
     * third class, AccountServiceImpl$$Impl. These three builders are not aliases of one another.
     */
    public static final class AccountInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AccountInterfaceImpl$$Impl();
        }
    }

    public static final class AuroraPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AuroraPlugin();
        }
    }

    public static final class BadgerPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BadgerPlugin();
        }
    }

    public static final class BasaltPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BasaltPlugin();
        }
    }

    /**
     * DtShareServiceImpl$$Impl comes from the rimet.extension.service package, alongside the
     * DtConfig, DtImage and DtThread service targets below.
     */
    public static final class DtShareServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtShareServiceImpl$$Impl();
        }
    }

    /**
     * The trailing "2" belongs to the builder's name only. What it constructs is
     * IMServiceImpl$$Impl.
     */
    public static final class IMServiceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMServiceImpl$$Impl();
        }
    }

    public static final class BayPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BayPlugin();
        }
    }

    public static final class BeaconPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BeaconPlugin();
        }
    }

    public static final class BirchPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BirchPlugin();
        }
    }

    public static final class BisonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BisonPlugin();
        }
    }

    public static final class BluffPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BluffPlugin();
        }
    }

    /**
     * Builds DingInterfaceImpl$$Impl from ding.impl. DingInterfaceBuilder builds
     * DingInterface$$Impl from ding.base.interfaces. Both exist side by side, so check which class
     * a caller expects before switching keys.
     */
    public static final class DingInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DingInterfaceImpl$$Impl();
        }
    }

    public static final class BoulderPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BoulderPlugin();
        }
    }

    public static final class BramblePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BramblePlugin();
        }
    }

    public static final class BreezePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BreezePlugin();
        }
    }

    public static final class BrookPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BrookPlugin();
        }
    }

    public static final class CanyonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CanyonPlugin();
        }
    }

    public static final class CedarPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CedarPlugin();
        }
    }

    public static final class CliffPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CliffPlugin();
        }
    }

    public static final class CloverPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CloverPlugin();
        }
    }

    public static final class CometPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CometPlugin();
        }
    }

    public static final class CoralPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CoralPlugin();
        }
    }

    public static final class CovePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CovePlugin();
        }
    }

    public static final class CranePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CranePlugin();
        }
    }

    public static final class CraterPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CraterPlugin();
        }
    }

    /**
     * The target is a fragment class and not a *Plugin, yet it is created the same way. Each call
     * yields a new, unattached AvScheduleFragment$$Impl.
     */
    public static final class AvScheduleFragmentBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AvScheduleFragment$$Impl();
        }
    }

    public static final class CreekPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CreekPlugin();
        }
    }

    public static final class CrestPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CrestPlugin();
        }
    }

    public static final class CypressPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CypressPlugin();
        }
    }

    public static final class DalePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DalePlugin();
        }
    }

    public static final class DeltaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DeltaPlugin();
        }
    }

    public static final class DunePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DunePlugin();
        }
    }

    public static final class EaglePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EaglePlugin();
        }
    }

    public static final class ElmPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ElmPlugin();
        }
    }

    public static final class EmberPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EmberPlugin();
        }
    }

    public static final class FalconPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FalconPlugin();
        }
    }

    public static final class FernPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FernPlugin();
        }
    }

    public static final class FirPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FirPlugin();
        }
    }

    /**
     * MyGridListPlugin$$Impl is imported from the settings plugin package. It is not one of the
     * unimported *Plugin classes in package unnamed, even though its name ends in "Plugin".
     */
    public static final class MyGridListPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MyGridListPlugin$$Impl();
        }
    }

    public static final class FjordPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FjordPlugin();
        }
    }

    public static final class FlintPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FlintPlugin();
        }
    }

    public static final class FoxPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FoxPlugin();
        }
    }

    public static final class GarnetPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GarnetPlugin();
        }
    }

    public static final class GeyserPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GeyserPlugin();
        }
    }

    public static final class GlacierPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GlacierPlugin();
        }
    }

    public static final class GladePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GladePlugin();
        }
    }

    public static final class GranitePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GranitePlugin();
        }
    }

    public static final class GrovePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GrovePlugin();
        }
    }

    public static final class GullPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GullPlugin();
        }
    }

    public static final class HarborPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HarborPlugin();
        }
    }

    public static final class HickoryPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HickoryPlugin();
        }
    }

    public static final class HeathPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HeathPlugin();
        }
    }

    public static final class HeronPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HeronPlugin();
        }
    }

    public static final class HollowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HollowPlugin();
        }
    }

    public static final class HorizonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HorizonPlugin();
        }
    }

    public static final class IbexPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IbexPlugin();
        }
    }

    public static final class IbisPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IbisPlugin();
        }
    }

    public static final class IvyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IvyPlugin();
        }
    }

    /**
     * Builds DtImageServiceImpl$$Impl from rimet.extension.service. ImageServiceBuilder builds the
     * separate ImageService$$Impl from dingtalk.extension.service.
     */
    public static final class DtImageServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtImageServiceImpl$$Impl();
        }
    }

    public static final class JadePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JadePlugin();
        }
    }

    /**
     * The target comes from runtimebase.web. As with every builder here, each call returns a new
     * WebViewInterface$$Impl.
     */
    public static final class WebViewInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WebViewInterface$$Impl();
        }
    }

    public static final class JuniperPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JuniperPlugin();
        }
    }

    public static final class ExclusiveImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ExclusiveImpl$$Impl();
        }
    }

    public static final class KestrelPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new KestrelPlugin();
        }
    }

    public static final class LagoonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LagoonPlugin();
        }
    }

    /**
     * Builds AccountInterface$$Impl from userbase. This is not the same class that
     * AccountInterfaceImplBuilder builds.
     */
    public static final class AccountInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AccountInterface$$Impl();
        }
    }

    public static final class NameInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NameInterface$$Impl();
        }
    }

    public static final class LarchPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LarchPlugin();
        }
    }

    public static final class LarkPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LarkPlugin();
        }
    }

    public static final class LupinePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LupinePlugin();
        }
    }

    public static final class LedgePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LedgePlugin();
        }
    }

    /**
     * Like AvScheduleFragmentBuilder, this builder returns a new fragment instance on each call.
     */
    public static final class ConfHomeFragmentBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ConfHomeFragment$$Impl();
        }
    }

    public static final class LichenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LichenPlugin();
        }
    }

    public static final class LindenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LindenPlugin();
        }
    }

    public static final class LotusPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LotusPlugin();
        }
    }

    public static final class LynxPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LynxPlugin();
        }
    }

    public static final class MagnoliaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MagnoliaPlugin();
        }
    }

    public static final class MaplePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MaplePlugin();
        }
    }

    public static final class ContactInterfaceApiBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ContactInterface$$Impl();
        }
    }

    public static final class MarblePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MarblePlugin();
        }
    }

    public static final class MarshPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MarshPlugin();
        }
    }

    public static final class OrgServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrgService$$Impl();
        }
    }

    /**
     * Builds FeatureSwitchInterfaceImpl$$Impl from rimet.impls. It is distinct from the userbase
     * FeatureSwitchInterface$$Impl that FeatureSwitchInterfaceBuilder creates.
     */
    public static final class FeatureSwitchInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FeatureSwitchInterfaceImpl$$Impl();
        }
    }

    public static final class MeadowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MeadowPlugin();
        }
    }

    /**
     * MailInterfaceImpl$$Impl is the only target imported from the cmail.impl package.
     */
    public static final class MailInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MailInterfaceImpl$$Impl();
        }
    }

    public static final class MesaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MesaPlugin();
        }
    }

    public static final class UserNavServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new UserNavService$$Impl();
        }
    }

    public static final class MossPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MossPlugin();
        }
    }

    public static final class NebulaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NebulaPlugin();
        }
    }

    public static final class NutmegPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NutmegPlugin();
        }
    }

    /**
     * Builds GlobalTagInterface$$Impl from globaltag.base. GlobalTagImplBuilder builds
     * GlobalTagImpl$$Impl from globaltag, and the two classes are different.
     */
    public static final class GlobalTagInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GlobalTagInterface$$Impl();
        }
    }

    public static final class OakPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OakPlugin();
        }
    }

    public static final class OasisPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OasisPlugin();
        }
    }

    public static final class ObsidianPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ObsidianPlugin();
        }
    }

    public static final class OsierPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OsierPlugin();
        }
    }

    public static final class OnyxPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OnyxPlugin();
        }
    }

    public static final class OrchidPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrchidPlugin();
        }
    }

    public static final class OspreyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OspreyPlugin();
        }
    }

    public static final class OtterPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OtterPlugin();
        }
    }

    /**
     * Builds ImageService$$Impl from dingtalk.extension.service. This is not the
     * DtImageServiceImpl$$Impl that DtImageServiceBuilder constructs.
     */
    public static final class ImageServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ImageService$$Impl();
        }
    }

    public static final class OwlPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OwlPlugin();
        }
    }

    public static final class PalmPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PalmPlugin();
        }
    }

    public static final class PebblePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PebblePlugin();
        }
    }

    public static final class DtConfigServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtConfigServiceImpl$$Impl();
        }
    }

    public static final class PelicanPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PelicanPlugin();
        }
    }

    public static final class PinePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PinePlugin();
        }
    }

    public static final class DialogServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DialogService$$Impl();
        }
    }

    public static final class PlateauPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PlateauPlugin();
        }
    }

    public static final class PoplarPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PoplarPlugin();
        }
    }

    public static final class PrairiePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PrairiePlugin();
        }
    }

    public static final class QuailPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new QuailPlugin();
        }
    }

    public static final class QuartzPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new QuartzPlugin();
        }
    }

    public static final class RapidsPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RapidsPlugin();
        }
    }

    public static final class RavenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RavenPlugin();
        }
    }

    /**
     * Builds DingInterface$$Impl from ding.base.interfaces. DingInterfaceImplBuilder targets the
     * separate ding.impl class.
     */
    public static final class DingInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DingInterface$$Impl();
        }
    }

    public static final class ReedPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ReedPlugin();
        }
    }

    public static final class ReefPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ReefPlugin();
        }
    }

    public static final class RidgePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RidgePlugin();
        }
    }

    public static final class RookPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RookPlugin();
        }
    }

    public static final class RowanPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RowanPlugin();
        }
    }

    public static final class LogServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LogService$$Impl();
        }
    }

    public static final class SedgePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SedgePlugin();
        }
    }

    public static final class SapphirePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SapphirePlugin();
        }
    }

    public static final class SequoiaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SequoiaPlugin();
        }
    }

    public static final class ShalePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShalePlugin();
        }
    }

    public static final class ShorePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShorePlugin();
        }
    }

    public static final class SlatePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SlatePlugin();
        }
    }

    public static final class SparrowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SparrowPlugin();
        }
    }

    public static final class SprucePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SprucePlugin();
        }
    }

    public static final class SummitPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SummitPlugin();
        }
    }

    public static final class SwallowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SwallowPlugin();
        }
    }

    /**
     * Builds GlobalTagImpl$$Impl. Compare GlobalTagInterfaceBuilder, which builds a different
     * class.
     */
    public static final class GlobalTagImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GlobalTagImpl$$Impl();
        }
    }

    public static final class SwanPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SwanPlugin();
        }
    }

    public static final class SycamorePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SycamorePlugin();
        }
    }

    public static final class ThicketPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ThicketPlugin();
        }
    }

    public static final class ThistlePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ThistlePlugin();
        }
    }

    public static final class ThornPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ThornPlugin();
        }
    }

    public static final class TidePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TidePlugin();
        }
    }

    public static final class TopazPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TopazPlugin();
        }
    }

    public static final class TundraPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TundraPlugin();
        }
    }

    public static final class ValleyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ValleyPlugin();
        }
    }

    public static final class VinePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new VinePlugin();
        }
    }

    /**
     * The builder's name omits the "Dt" prefix of the class it builds. The target is
     * DtThreadServiceImpl$$Impl, which matches the naming of the other Dt*Service builders.
     */
    public static final class DtThreadServiceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtThreadServiceImpl$$Impl();
        }
    }

    public static final class WalnutPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WalnutPlugin();
        }
    }

    public static final class WillowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WillowPlugin();
        }
    }

    public static final class WrenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WrenPlugin();
        }
    }

    public static final class YarrowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new YarrowPlugin();
        }
    }

    public static final class YewPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new YewPlugin();
        }
    }

    /**
     * MyNameCardPlugin$$Impl is imported from the same settings package as MyGridListPlugin$$Impl.
     * It does not resolve in package unnamed.
     */
    public static final class MyNameCardPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MyNameCardPlugin$$Impl();
        }
    }

    public static final class RealmImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RealmImpl$$Impl();
        }
    }

    public static final class ZenithPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ZenithPlugin();
        }
    }

    /**
     * Builds AccountServiceImpl$$Impl from user.open. This is separate from both account-interface
     * builders above.
     */
    public static final class AccountServiceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AccountServiceImpl$$Impl();
        }
    }

    public static final class ZephyrPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ZephyrPlugin();
        }
    }

    public static final class HemlockPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HemlockPlugin();
        }
    }

    public static final class LavaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LavaPlugin();
        }
    }

    public static final class OrbitPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrbitPlugin();
        }
    }

    public static final class CairnPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CairnPlugin();
        }
    }

    /**
     * Builder names for the $$Impl types drop the "Impl$$Impl" ending of the class they build. For
     * example, ContactInterfaceBuilder builds ContactInterfaceImpl$$Impl. Read the return
     * statement, not the builder name, to see the exact type.
     */
    public static final class ContactInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            // Anything the constructor throws passes straight out of build(), because nothing in
            // these builders catches it. A failing plugin constructor therefore surfaces at
            // whoever called build().
            return new ContactInterfaceImpl$$Impl();
        }
    }

    /**
     * Builds AlipayAccountImpl$$Impl from alipay.inside.account. AlipayAccountInterfaceBuilder
     * builds AlipayAccountInterface$$Impl from the alipayinterface package. The two builders are
     * not interchangeable.
     */
    public static final class AlipayAccountBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AlipayAccountImpl$$Impl();
        }
    }

    /**
     * Builds EmptyDividerV2$$Impl from the framework.plugin.v2 package, not from the standard
     * plugin packages that MyListPlugin$$Impl and MySettingPlugin$$Impl come from.
     */
    public static final class EmptyDividerV2Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EmptyDividerV2$$Impl();
        }
    }

    public static final class AsterPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AsterPlugin();
        }
    }

    public static final class MainModuleInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MainModuleInterfaceImpl$$Impl();
        }
    }

    /**
     * ChatTitlePlugin$$Impl, EducationChatTitlePlugin$$Impl and CooperativeChatTitlePlugin$$Impl
     * all come from the same conversion.title package. Each has its own builder, and this one
     * produces only the plain chat title variant.
     */
    public static final class ChatTitleBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ChatTitlePlugin$$Impl();
        }
    }

    public static final class AzurePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AzurePlugin();
        }
    }

    public static final class CCBaseInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CCBaseInterfaceImpl$$Impl();
        }
    }

    public static final class UserEngineInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new UserEngineInterfaceImpl$$Impl();
        }
    }

    public static final class CinderPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CinderPlugin();
        }
    }

    public static final class LiveInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LiveInterfaceImpl$$Impl();
        }
    }

    public static final class CirrusPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CirrusPlugin();
        }
    }

    public static final class CobaltPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CobaltPlugin();
        }
    }

    public static final class CrystalPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CrystalPlugin();
        }
    }

    public static final class DahliaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DahliaPlugin();
        }
    }

    /**
     * Builds MySettingPlugin$$Impl. MyListPluginBuilder builds the other class from the same
     * standard.my package.
     */
    public static final class MySettingPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MySettingPlugin$$Impl();
        }
    }

    /**
     * Builds RelationServiceImpl$$Impl from user.open, not RelationService$$Impl.
     * RelationServiceInterfaceBuilder is the builder for that other class.
     */
    public static final class RelationServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RelationServiceImpl$$Impl();
        }
    }

    public static final class HawkPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HawkPlugin();
        }
    }

    public static final class IndigoPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IndigoPlugin();
        }
    }

    public static final class IrisPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IrisPlugin();
        }
    }

    /**
     * Builds MyListPlugin$$Impl. MySettingPluginBuilder builds the other class from the same
     * standard.my package.
     */
    public static final class MyListPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MyListPlugin$$Impl();
        }
    }

    public static final class JasperPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JasperPlugin();
        }
    }

    public static final class IMServiceOpenWrapperBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMServiceOpenWrapper$$Impl();
        }
    }

    /**
     * Builds DtPermissionServiceImpl$$Impl from rimet.extension.service. PermissionServiceBuilder
     * builds PermissionService$$Impl from dingtalk.extension.service. They are two separate
     * classes, so keep each builder tied to its own import.
     */
    public static final class DtPermissionServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtPermissionServiceImpl$$Impl();
        }
    }

    public static final class LaurelPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LaurelPlugin();
        }
    }

    /**
     * Builds TeleDanmakuFragment$$Impl through the same no-argument constructor as every other
     * entry. That type therefore needs a public no-argument constructor for this line to compile.
     */
    public static final class TeleDanmakuFragmentBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TeleDanmakuFragment$$Impl();
        }
    }

    public static final class MicaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MicaPlugin();
        }
    }

    public static final class MistralPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MistralPlugin();
        }
    }

    public static final class MonsoonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MonsoonPlugin();
        }
    }

    public static final class NimbusPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NimbusPlugin();
        }
    }

    public static final class OpalPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OpalPlugin();
        }
    }

    /**
     * The trailing 2 is part of this builder's name as declared. Any lookup by class name must use
     * it exactly, because no RedPacketInterfaceBuilder without the suffix exists in this file.
     */
    public static final class RedPacketInterfaceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new RedPacketInterface$$Impl();
        }
    }

    public static final class QuillPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new QuillPlugin();
        }
    }

    public static final class RobinPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RobinPlugin();
        }
    }

    public static final class RubyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RubyPlugin();
        }
    }

    public static final class SagePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SagePlugin();
        }
    }

    public static final class SierraPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SierraPlugin();
        }
    }

    public static final class DiscoveryListPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DiscoveryListPlugin$$Impl();
        }
    }

    public static final class OpenApiNativeServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OpenApiNativeServiceImpl$$Impl();
        }
    }

    /**
     * This builds RelationService$$Impl from the openapi.user.service package.
     * RelationServiceBuilder builds RelationServiceImpl$$Impl from user.open, a different class.
     * The builder names differ only by "Interface", so check the import before renaming or
     * swapping either one.
     */
    public static final class RelationServiceInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RelationService$$Impl();
        }
    }

    public static final class TulipPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TulipPlugin();
        }
    }

    public static final class VioletPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new VioletPlugin();
        }
    }

    /**
     * Builds PermissionService$$Impl from dingtalk.extension.service. DtPermissionServiceBuilder
     * builds the other permission class.
     */
    public static final class PermissionServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PermissionService$$Impl();
        }
    }

    /**
     * Produces only the education variant of the chat title plugins. It is separate from
     * ChatTitleBuilder and CooperativeChatTitleBuilder.
     */
    public static final class EducationChatTitleBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EducationChatTitlePlugin$$Impl();
        }
    }

    public static final class AcaciaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AcaciaPlugin();
        }
    }

    public static final class BerylPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BerylPlugin();
        }
    }

    public static final class DtDialogServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtDialogServiceImpl$$Impl();
        }
    }

    public static final class BayouPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BayouPlugin();
        }
    }

    /**
     * Builds AlipayAccountInterface$$Impl. The similarly named AlipayAccountBuilder creates
     * AlipayAccountImpl$$Impl from a different package.
     */
    public static final class AlipayAccountInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AlipayAccountInterface$$Impl();
        }
    }

    public static final class CondorPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CondorPlugin();
        }
    }

    public static final class DovePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DovePlugin();
        }
    }

    public static final class TelPhoneContactInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TelPhoneContactInterfaceImpl$$Impl();
        }
    }

    /**
     * Produces only the cooperative variant of the chat title plugins. It is separate from
     * ChatTitleBuilder and EducationChatTitleBuilder.
     */
    public static final class CooperativeChatTitleBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CooperativeChatTitlePlugin$$Impl();
        }
    }

    public static final class FinchPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FinchPlugin();
        }
    }

    public static final class GalePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GalePlugin();
        }
    }

    public static final class HazelPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HazelPlugin();
        }
    }

    public static final class WalletInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WalletInterfaceImpl$$Impl();
        }
    }

    public static final class IslePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IslePlugin();
        }
    }

    public static final class LinkVersionInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LinkVersionInterfaceImpl$$Impl();
        }
    }

    public static final class JettyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JettyPlugin();
        }
    }

    public static final class KelpPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new KelpPlugin();
        }
    }

    public static final class NectarPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NectarPlugin();
        }
    }

    public static final class OrcaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrcaPlugin();
        }
    }

    public static final class PampasPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PampasPlugin();
        }
    }

    public static final class PuffinPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PuffinPlugin();
        }
    }

    public static final class DtWebServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtWebServiceImpl$$Impl();
        }
    }

    public static final class SablePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SablePlugin();
        }
    }

    public static final class ShoalPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShoalPlugin();
        }
    }

    public static final class TernPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TernPlugin();
        }
    }

    public static final class HeatherPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HeatherPlugin();
        }
    }

    /**
     * Builders are declared final and their build() methods final, so no subclass can change what
     * a builder returns. Each one always yields an object of exactly the type named in its return
     * statement.
     */
    public static final class ThrushPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ThrushPlugin();
        }
    }

    /**
     * Each builder is a static nested class, so it can be created without a PluginRegistry
     * instance. It is final, so build() cannot be replaced by a subclass. PluginImpl001 is not
     * imported, so it resolves from package unnamed. Moving this file to another package breaks
     * every PluginImplNNN reference at once.
     */
    public static final class PluginImpl001Builder implements PluginBuilder {
        /**
         * build() is declared to return Object, so the caller must cast the result to the type it
         * expects. A builder mapped to the wrong class compiles without complaint and only fails
         * with a ClassCastException at that cast.
         */
        @Override
        public final Object build() {
            // Every call makes a new instance, and nothing is cached here. A caller that needs one
            // shared object must keep the first result itself. Any exception thrown by the
            // constructor passes straight through build() to its caller.
            return new PluginImpl001();
        }
    }

    /**
     * MyWalletPlugin$$Impl is a different type from the WalletInterface$$Impl made by
     * WalletInterfaceBuilder, and the two are not interchangeable. Keep each builder pointed at
     * its own class.
     */
    public static final class MyWalletPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MyWalletPlugin$$Impl();
        }
    }

    /**
     * This makes MailCalendarInterface$$Impl from the cmailbase calendar package.
     * MailCalendarInterfaceImplBuilder makes MailCalendarInterfaceImpl$$Impl from a different
     * package. The builder names differ only by "Impl", so check both before editing either.
     */
    public static final class MailCalendarInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MailCalendarInterface$$Impl();
        }
    }

    /**
     * The builder name leaves out "Impl", but the object made is TelConfProjectionImpl$$Impl.
     */
    public static final class TelConfProjectionBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TelConfProjectionImpl$$Impl();
        }
    }

    /**
     * The number in a PluginImplNNN class name always matches the number in its builder's name.
     * That name is the only link between the two, so renumbering one without the other pairs a
     * builder with a different plugin.
     */
    public static final class PluginImpl002Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl002();
        }
    }

    /**
     * SearchInterfaceBuilder makes SearchInterfaceImpl$$Impl, while SearchInterfaceApiBuilder
     * makes SearchInterface$$Impl. The names are easy to confuse, and swapping the two targets
     * changes which type every holder of either builder receives.
     */
    public static final class SearchInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SearchInterfaceImpl$$Impl();
        }
    }

    public static final class PluginImpl003Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl003();
        }
    }

    public static final class PluginImpl004Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl004();
        }
    }

    public static final class PluginImpl005Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl005();
        }
    }

    /**
     * This follows the same split as search. IMInterfaceBuilder makes IMInterfaceImpl$$Impl, and
     * IMInterfaceApiBuilder makes IMInterface$$Impl. The two targets are distinct imported classes
     * from different packages.
     */
    public static final class IMInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMInterfaceImpl$$Impl();
        }
    }

    public static final class PluginImpl006Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl006();
        }
    }

    public static final class PluginImpl007Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl007();
        }
    }

    public static final class PluginImpl008Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl008();
        }
    }

    public static final class PluginImpl009Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl009();
        }
    }

    public static final class PluginImpl010Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl010();
        }
    }

    public static final class PluginImpl011Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl011();
        }
    }

    public static final class PluginImpl012Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl012();
        }
    }

    public static final class PluginImpl013Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl013();
        }
    }

    public static final class PluginImpl014Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl014();
        }
    }

    public static final class PluginImpl015Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl015();
        }
    }

    public static final class PluginImpl016Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl016();
        }
    }

    public static final class PluginImpl017Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl017();
        }
    }

    public static final class PluginImpl018Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl018();
        }
    }

    public static final class PluginImpl019Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl019();
        }
    }

    public static final class PluginImpl020Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl020();
        }
    }

    public static final class PluginImpl021Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl021();
        }
    }

    public static final class PluginImpl022Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl022();
        }
    }

    public static final class PluginImpl023Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl023();
        }
    }

    public static final class PluginImpl024Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl024();
        }
    }

    public static final class PluginImpl025Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl025();
        }
    }

    public static final class PluginImpl026Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl026();
        }
    }

    public static final class PluginImpl027Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl027();
        }
    }

    public static final class PluginImpl028Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl028();
        }
    }

    public static final class PluginImpl029Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl029();
        }
    }

    public static final class PluginImpl030Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl030();
        }
    }

    public static final class PluginImpl031Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl031();
        }
    }

    /**
     * The "2" suffix is part of the class name, and this file has no OAInterfaceBuilder without
     * it. The same holds for OrgServiceBuilder2 and UserNavServiceBuilder2. Any reference to these
     * builders has to use the suffixed name exactly.
     */
    public static final class OAInterfaceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new OAInterfaceImpl$$Impl();
        }
    }

    public static final class PluginImpl032Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl032();
        }
    }

    public static final class PluginImpl033Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl033();
        }
    }

    public static final class PluginImpl034Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl034();
        }
    }

    public static final class PluginImpl035Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl035();
        }
    }

    public static final class PluginImpl036Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl036();
        }
    }

    public static final class PluginImpl037Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl037();
        }
    }

    public static final class PluginImpl038Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl038();
        }
    }

    public static final class PluginImpl039Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl039();
        }
    }

    /**
     * ToastService$$Impl comes from the extension service package. DtToastServiceBuilder makes a
     * separate class, DtToastServiceImpl$$Impl, from the rimet extension package. Each has its own
     * builder, and one cannot stand in for the other.
     */
    public static final class ToastServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ToastService$$Impl();
        }
    }

    public static final class PluginImpl040Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl040();
        }
    }

    public static final class PluginImpl041Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl041();
        }
    }

    public static final class PluginImpl042Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl042();
        }
    }

    public static final class PluginImpl043Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl043();
        }
    }

    public static final class PluginImpl044Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl044();
        }
    }

    public static final class PluginImpl045Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl045();
        }
    }

    public static final class PluginImpl046Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl046();
        }
    }

    public static final class PluginImpl047Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl047();
        }
    }

    public static final class PluginImpl048Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl048();
        }
    }

    public static final class PluginImpl049Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl049();
        }
    }

    public static final class PluginImpl050Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl050();
        }
    }

    /**
     * Like every builder here, this one takes no arguments. WEDocInterface$$Impl must therefore
     * keep a no-argument constructor, or this line stops compiling.
     */
    public static final class WEDocInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WEDocInterface$$Impl();
        }
    }

    public static final class PluginImpl051Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl051();
        }
    }

    public static final class PluginImpl052Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl052();
        }
    }

    public static final class PluginImpl053Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl053();
        }
    }

    /**
     * DtLogServiceImpl$$Impl shares the rimet extension service package with
     * DtToastServiceImpl$$Impl, but each has its own builder.
     */
    public static final class DtLogServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtLogServiceImpl$$Impl();
        }
    }

    public static final class PluginImpl054Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl054();
        }
    }

    public static final class PluginImpl055Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl055();
        }
    }

    public static final class PluginImpl056Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl056();
        }
    }

    public static final class PluginImpl057Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl057();
        }
    }

    public static final class PluginImpl058Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl058();
        }
    }

    public static final class PluginImpl059Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl059();
        }
    }

    public static final class PluginImpl060Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl060();
        }
    }

    public static final class PluginImpl061Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl061();
        }
    }

    public static final class DtToastServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtToastServiceImpl$$Impl();
        }
    }

    public static final class PluginImpl062Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl062();
        }
    }

    /**
     * This makes IMInterface$$Impl, not the IMInterfaceImpl$$Impl made by IMInterfaceBuilder. See
     * that builder before changing either target.
     */
    public static final class IMInterfaceApiBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMInterface$$Impl();
        }
    }

    public static final class PluginImpl063Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl063();
        }
    }

    public static final class PluginImpl064Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl064();
        }
    }

    public static final class PluginImpl065Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl065();
        }
    }

    public static final class PluginImpl066Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl066();
        }
    }

    /**
     * This makes OrgServiceImpl$$Impl from the user open package. UserNavServiceBuilder2 makes a
     * separate class from the same package.
     */
    public static final class OrgServiceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrgServiceImpl$$Impl();
        }
    }

    public static final class PluginImpl067Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl067();
        }
    }

    public static final class PluginImpl068Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl068();
        }
    }

    public static final class PluginImpl069Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl069();
        }
    }

    public static final class PluginImpl070Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl070();
        }
    }

    public static final class PluginImpl071Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl071();
        }
    }

    public static final class PluginImpl072Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl072();
        }
    }

    public static final class PluginImpl073Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl073();
        }
    }

    public static final class PluginImpl074Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl074();
        }
    }

    public static final class PluginImpl075Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl075();
        }
    }

    public static final class PluginImpl076Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl076();
        }
    }

    public static final class PluginImpl077Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl077();
        }
    }

    public static final class PluginImpl078Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl078();
        }
    }

    public static final class PluginImpl079Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl079();
        }
    }

    /**
     * IMService$$Impl comes from the IM open service package. It is a separate type from both IM
     * interface classes built above.
     */
    public static final class IMServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMService$$Impl();
        }
    }

    public static final class PluginImpl080Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl080();
        }
    }

    public static final class PluginImpl081Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl081();
        }
    }

    public static final class PluginImpl082Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl082();
        }
    }

    public static final class PluginImpl083Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl083();
        }
    }

    /**
     * WebService$$Impl and ShareService$$Impl both come from openapi service packages, but each
     * has its own builder.
     */
    public static final class WebServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WebService$$Impl();
        }
    }

    /**
     * The builder name leaves out "Impl", but the object made is SpaceInterfaceImpl$$Impl.
     */
    public static final class SpaceInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SpaceInterfaceImpl$$Impl();
        }
    }

    public static final class PluginImpl084Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl084();
        }
    }

    public static final class PluginImpl085Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl085();
        }
    }

    public static final class PluginImpl086Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl086();
        }
    }

    /**
     * ShareReverseInterface$$Impl is separate from the ShareService$$Impl made by
     * ShareServiceBuilder. A change to one builder does not affect the other.
     */
    public static final class ShareReverseInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShareReverseInterface$$Impl();
        }
    }

    public static final class PluginImpl087Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl087();
        }
    }

    public static final class PluginImpl088Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl088();
        }
    }

    public static final class PluginImpl089Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl089();
        }
    }

    public static final class PluginImpl090Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl090();
        }
    }

    public static final class PluginImpl091Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl091();
        }
    }

    public static final class PluginImpl092Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl092();
        }
    }

    public static final class PluginImpl093Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl093();
        }
    }

    public static final class PluginImpl094Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl094();
        }
    }

    public static final class PluginImpl095Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl095();
        }
    }

    public static final class PluginImpl096Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl096();
        }
    }

    public static final class PluginImpl097Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl097();
        }
    }

    public static final class ShareServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShareService$$Impl();
        }
    }

    public static final class PluginImpl098Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl098();
        }
    }

    public static final class PluginImpl099Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl099();
        }
    }

    public static final class PluginImpl100Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl100();
        }
    }

    public static final class PluginImpl101Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl101();
        }
    }

    /**
     * This makes WalletInterface$$Impl from the wallet base package. It is not the settings-page
     * MyWalletPlugin$$Impl made by MyWalletPluginBuilder.
     */
    public static final class WalletInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WalletInterface$$Impl();
        }
    }

    public static final class PluginImpl102Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl102();
        }
    }

    public static final class PluginImpl103Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl103();
        }
    }

    public static final class PluginImpl104Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl104();
        }
    }

    public static final class PluginImpl105Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl105();
        }
    }

    public static final class PluginImpl106Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl106();
        }
    }

    public static final class PluginImpl107Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl107();
        }
    }

    public static final class PluginImpl108Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl108();
        }
    }

    /**
     * This makes MailCalendarInterfaceImpl$$Impl, not the MailCalendarInterface$$Impl made by
     * MailCalendarInterfaceBuilder.
     */
    public static final class MailCalendarInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MailCalendarInterfaceImpl$$Impl();
        }
    }

    public static final class PluginImpl109Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl109();
        }
    }

    public static final class PluginImpl110Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl110();
        }
    }

    public static final class PluginImpl111Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl111();
        }
    }

    public static final class PluginImpl112Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl112();
        }
    }

    public static final class PluginImpl113Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl113();
        }
    }

    /**
     * The builder name leaves out "Interface", but the object made is
     * WebViewFragmentContainerInterface$$Impl.
     */
    public static final class WebViewFragmentContainerInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WebViewFragmentContainerInterface$$Impl();
        }
    }

    public static final class PluginImpl114Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl114();
        }
    }

    public static final class PluginImpl115Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl115();
        }
    }

    public static final class PluginImpl116Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl116();
        }
    }

    /**
     * RealmConversationFilterPlugin$$Impl and ClientChatTitlePlugin$$Impl come from separate
     * mobanplugin packages, and each has its own builder.
     */
    public static final class RealmConversationFilterPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RealmConversationFilterPlugin$$Impl();
        }
    }

    public static final class WikiWordsTextStylePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WikiWordsTextStylePlugin$$Impl();
        }
    }

    public static final class ClassmateChatSettingPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ClassmateChatSettingPlugin();
        }
    }

    public static final class PluginImpl117Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl117();
        }
    }

    public static final class ClientChatTitlePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ClientChatTitlePlugin$$Impl();
        }
    }

    public static final class PluginImpl118Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl118();
        }
    }

    public static final class PluginImpl119Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl119();
        }
    }

    public static final class PluginImpl120Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl120();
        }
    }

    public static final class PluginImpl121Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl121();
        }
    }

    public static final class PluginImpl122Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl122();
        }
    }

    public static final class PluginImpl123Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl123();
        }
    }

    public static final class PluginImpl124Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl124();
        }
    }

    public static final class PluginImpl125Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl125();
        }
    }

    public static final class PluginImpl126Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl126();
        }
    }

    public static final class PluginImpl127Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl127();
        }
    }

    public static final class PluginImpl128Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl128();
        }
    }

    public static final class PluginImpl129Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl129();
        }
    }

    public static final class PluginImpl130Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl130();
        }
    }

    public static final class PluginImpl131Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl131();
        }
    }

    public static final class PluginImpl132Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl132();
        }
    }

    public static final class PluginImpl133Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl133();
        }
    }

    public static final class PluginImpl134Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl134();
        }
    }

    public static final class PluginImpl135Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl135();
        }
    }

    public static final class PluginImpl136Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl136();
        }
    }

    public static final class PluginImpl137Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl137();
        }
    }

    public static final class PluginImpl138Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl138();
        }
    }

    /**
     * This makes SearchInterface$$Impl, not the SearchInterfaceImpl$$Impl made by
     * SearchInterfaceBuilder.
     */
    public static final class SearchInterfaceApiBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SearchInterface$$Impl();
        }
    }

    public static final class UserNavServiceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new UserNavServiceImpl$$Impl();
        }
    }

    /**
     * Each call gives a new EmptyDivider$$Impl. Placing the same divider in several spots means
     * calling build() once per spot, or reusing a kept instance.
     */
    public static final class EmptyDividerBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EmptyDivider$$Impl();
        }
    }

    public static final class PluginImpl139Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl139();
        }
    }

    public static final class PluginImpl140Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl140();
        }
    }

    public static final class PluginImpl141Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl141();
        }
    }

    public static final class PluginImpl142Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl142();
        }
    }

    public static final class PluginImpl143Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl143();
        }
    }

    public static final class PluginImpl144Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl144();
        }
    }

    public static final class PluginImpl145Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl145();
        }
    }

    public static final class PluginImpl146Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl146();
        }
    }

    public static final class PluginImpl147Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl147();
        }
    }

    public static final class PluginImpl148Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl148();
        }
    }

    /**
     * PluginImpl149Builder is the highest-numbered builder. PluginImpl numbers run from 001 to 149
     * with no gaps, in the order the builders appear in this file.
     */
    public static final class PluginImpl149Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl149();
        }
    }
}
