/*
 * Answers on/off and numeric questions for the circle and contact features by reading keys from
 * remote configuration, mostly in the "circle" namespace. Reads go through MainModuleInterface
 * (plain booleans, org-scoped booleans and strings) or GaeaConfigInterface (a static getBoolean
 * helper, getString, or the instance method getBooleanConfig), plus one RealmInterface lookup.
 * Some methods skip configuration entirely: a few return fixed values, a few compare the SDK
 * level, and several return early depending on the Doraemon running mode. A group of methods keeps
 * its first answer in a static field and returns it on later calls. The immersive video slip
 * switch also gates the mute and full-screen slip checks.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.circle.CircleConst;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.Doraemon;
import com.tencent.mm.opensdk.utils.Log;

/**
 * 朋友圈配置灰度判断工具类
 */

public final class CircleGrayUtil {

    /**
     * Starts at -1, meaning "not loaded". getVideoLoopMaxDuration returns the cached value only
     * while it is above zero, so a stored zero or negative value causes a fresh read on the next
     * call.
     */
    private static int videoLoopMaxDuration = -1;
    /**
     * In these lazy caches, null means "not yet read". The matching getter stores the first
     * configuration result, and no method in this class resets the field. While a field holds a
     * value, later changes to its remote key are not seen.
     */
    private static Boolean professionPublishOfflineQueue;
    private static Boolean professionPreInflate;
    private static Boolean professionImageUrlPreLoad;
    private static Boolean professionInsertImg2System;
    /**
     * This field is public, unlike most of the caches, so code outside the class can assign it or
     * reset it to null. Its getter reads configuration again only when the field is null.
     */
    public static Boolean kankanVideoPreDownload;
    public static Boolean kankanProfilePostTips;
    public static Boolean kankanPushFeedFollowRec;
    private static Boolean professionVideoSlipSnap;
    /**
     * isMuteVideoSlipEnabled and isFullScreenVideoSlipEnabled both reach this field through
     * isImmersiveVideoSlipEnabled, so its value decides those switches too.
     */
    public static Boolean immersiveVideoSlip;
    /**
     * This field is filled only once the immersive switch has been seen on.
     * isFullScreenVideoSlipEnabled returns false before it reaches this field.
     */
    public static Boolean fullScreenVideoSlip;
    private static Boolean professionPageStartOpt;
    private static Boolean professionMiFoldBugfix;
    private static Boolean professionLinkShareBugfix;
    private static Boolean kankanPokeV2;
    private static Boolean floatingLiveBar;
    private static Boolean workCircleCode;
    private static Boolean reservedFlag;

    /**
     * The result is hard-coded and no configuration is read. The same holds for the other
     * constant-returning methods here, so changing their answer requires editing the code.
     */
    public static boolean isHiddenFeatureEnabled() {
        return false;
    }

    public static boolean isLegacyPlayerEnabled() {
        return false;
    }

    public static boolean isDefaultVideoSlipEnabled() {
        return true;
    }

    public static boolean isPostAlwaysAllowed() {
        return true;
    }

    public static boolean isEmojiReplaceSelectedTextEnabled() {
        // A single read with default true. Nothing is cached, so each call consults configuration.
        return MainModuleInterface.getInstance().getBoolean("circle", "f_enable_emoji_replace_seleced_text", true);
    }

    public static boolean isInformationTabEnable(long orgId) {

        MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        // The org-scoped key defaults to false, so an organization with no setting gets false. A
        // null module instance also gives false.
        final boolean configOn = mainModuleInterface != null && mainModuleInterface.getOrgBoolean("circle", "newsletter_home", orgId, false);
        // This key is read even when configOn is already false, because the two reads are separate
        // statements. Both values then appear in the log line. With the org key on and this key at
        // its default true, the result is true. With the org key absent, the result is false
        // whatever this key says.
        final boolean featureOn = mainModuleInterface != null && mainModuleInterface.getBoolean("circle", "f_circle_newsletter_home_android", true);

        CircleLogUtil.log("[CircleGrayUtil] isInformationTabEnable, configOn:", String.valueOf(configOn), ", featureOn:", String.valueOf(featureOn));

        return configOn && featureOn;
    }

    public static int getSyncGroupOption() {

        MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        // The enum's value is both the starting result and the fallback, so every path that finds
        // nothing usable returns it.
        int syncOption = CircleConst.SYNC_TO_GROUP_OPTION.SYNC_GROUP_ENABLE_POST_UNCHECKED_COMMENT_UNCHECKED.getValue();

        // A null module instance skips the read but still reaches the log line, which reports the
        // default.
        if (mainModuleInterface != null) {

            final String syncOptionStr = mainModuleInterface.getString("circle", "sync_group_option", "");

            // A missing or empty string returns the default straight away and skips the log line
            // below.
            if (TextUtils.isEmpty(syncOptionStr)) {
                return syncOption;
            }

            // A non-empty string is converted, with the same enum value passed as the fallback.
            // For example, "3" yields 3. Text that cannot be converted is handled by
            // NumberUtils.toInt using that fallback.
            syncOption = NumberUtils.toInt(syncOptionStr, CircleConst.SYNC_TO_GROUP_OPTION.SYNC_GROUP_ENABLE_POST_UNCHECKED_COMMENT_UNCHECKED.getValue());
        }


        CircleLogUtil.log("[CircleGrayUtil] getSyncGroupGrayOption, syncOption:", String.valueOf(syncOption));

        return syncOption;
    }

    public static boolean isOrgSummaryForwardDetailEnabled(long orgId) {

        MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        // This is an org-scoped key defaulting to false. An organization without the setting, or a
        // missing module instance, gets false.
        final boolean configSwitchOn = mainModuleInterface != null && mainModuleInterface.getOrgBoolean("circle", "summary_forward_detail_enabled_v2", orgId, false);

        CircleLogUtil.log("[CircleGrayUtil] isOrgSummaryForwardDetail, configSwitchOn:", String.valueOf(configSwitchOn));

        return configSwitchOn;
    }

    public static boolean isLegacyLayoutEnabled() {
        return false;
    }

    public static boolean isDebugOverlayEnabled() {
        return false;
    }

    /**
     * Compares the runtime SDK level with LOLLIPOP (API 21). isLollipopOrAbove makes the same
     * comparison.
     */
    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isContactFeatureOn() {
        return true;
    }

    public static boolean isExperimentOneEnabled() {
        return false;
    }

    public static boolean isExtraFlagOff() {
        return false;
    }

    public static boolean isFetchConfigSettingEnabled() {

        final MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        // A missing module instance gives false even though the key's own default is true. The
        // other MainModuleInterface boolean checks below follow this same pattern.
        return mainModuleInterface != null && mainModuleInterface.getBoolean("circle", "f_circle_fetch_config_setting_android", true);
    }

    public static boolean isFeedPicViewHolderRefactorEnabled() {

        final MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        return mainModuleInterface != null && mainModuleInterface.getBoolean("circle", "f_circle_feed_pic_view_holder_refactor_android", true);
    }

    public static boolean isRemoteFeatureListEnabled() {

        final MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        return mainModuleInterface != null && mainModuleInterface.getBoolean("circle", "f_circle_remote_feature_list_android", true);
    }

    public static boolean isPostRankListEnabled() {

        MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        // The result is logged on every call and is not cached.
        final boolean enable = mainModuleInterface != null && mainModuleInterface.getBoolean("circle", "f_circle_post_rank_list_android", true);

        CircleLogUtil.log("[CircleGrayUtil] isPostRankListEnable:", String.valueOf(enable));

        return enable;
    }

    public static boolean isPostUseOfficialEnabled() {

        MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        final boolean enable = mainModuleInterface != null && mainModuleInterface.getBoolean("circle", "f_circle_post_use_official_android", true);

        CircleLogUtil.log("[CircleGrayUtil] isPostUseOfficalEnable:", String.valueOf(enable));

        return enable;
    }

    public static boolean isInteractiveCardEnabled(long userId) {

        // This single id returns false before any configuration read or log line.
        if (4820052L == userId) {
            return false;
        }

        MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        // userId is passed as the scoping id of getOrgBoolean. The default false leaves the card
        // off when no value is set for that id.
        final boolean enable = mainModuleInterface != null && mainModuleInterface.getOrgBoolean("circle", "interactive_card", userId, false);

        CircleLogUtil.log("[CircleGrayUtil] isInteractiveCardEnable:", String.valueOf(enable));

        return enable;
    }

    public static boolean isPostImageRotateEnabled() {

        MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        // Unlike the two checks above, this result is returned without a log line.
        final boolean enable = mainModuleInterface != null && mainModuleInterface.getBoolean("circle", "f_circle_post_image_rotate_android", true);

        return enable;
    }

    public static boolean isHotTopicShortcutEntryEnabled() {

        MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        final boolean enable = mainModuleInterface != null && mainModuleInterface.getBoolean("circle", "f_circle_hot_topic_shortcut_entry_android", true);

        return enable;
    }

    public static boolean isListPreloadEnabled() {

        // Any mode other than MODE_RELEASE counts here. That is a wider test than the MODE_DEBUG
        // checks used elsewhere in this class.
        final boolean devMode = Doraemon.getRunningMode() != Doraemon.MODE_RELEASE;

        final MainModuleInterface mainModuleInterface = MainModuleInterface.getInstance();

        // && binds tighter than ||, so this reads as devMode || (instance present && key). Outside
        // release mode the key is never read, and the result is true.
        return devMode || mainModuleInterface != null && mainModuleInterface.getBoolean("circle", "list_preload", false);
    }

    public static boolean isContactFeatureEnabled() {
        return true;
    }

    public static boolean isPostWithCategoryEnabled() {
        // Only MODE_DEBUG short-circuits to true. Other modes fall through to the key, whose
        // default is false.
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        }

        // This is the static helper form, which takes the instance as its first argument. Most
        // methods below use either this form or the instance method getBooleanConfig.
        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_post_with_category_android", false);
    }

    public static boolean isTabFragmentCommonEnabled() {

        // Enable keys in this run default to true, so they stay on until a remote value turns them
        // off. The disable keys nearby default to false.
        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_tab_fragment_common", true);
    }

    public static boolean isProfessionCircleCommonEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_circle_common", true);
    }

    public static boolean isProfessionCircleCommentEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_circle_comment_android", true);
    }

    public static boolean isProfessionCircleToNativeEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_circle_to_native_android", true);
    }

    public static boolean isCircleFeedVideoPlayEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_circle_feed_video_play_v3_android", true);
    }

    public static boolean isProfessionUserProfileNativeEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "profession_circle_user_profile_native_android", true);
    }

    public static boolean isCircleTabRecordEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_circle_tab_record_android", true);
    }

    public static boolean isCircleFeedCommentReplyEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_circle_feed_comment_reply_android", true);
    }

    public static boolean isProfessionCircleShareImEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_circle_share_im_android", true);
    }

    /**
     * The result is the disable key itself. It is false while
     * "disable_circle_video_recommend_android" is false, which is the default, and true once that
     * key is set to true.
     */
    public static boolean isCircleVideoRecommendDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_circle_video_recommend_android", false);
    }

    public static boolean isCirclePostComponentDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_circle_post_component_android", false);
    }

    public static boolean isCircleUgcEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_circle_ugc_android", true);
    }

    public static boolean isProfessionCircleLottieLikeEnabled() {

        // Both the key (default true) and ActivityChecker.isSdkAtLeast(21) must hold. If the SDK
        // check fails, the result is false whatever the key says.
        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_circle_lottie_like_android", true) && ActivityChecker.isSdkAtLeast(21);
    }

    public static boolean isProfessionCircleFeedLottieLikeDisabled() {

        // This is the negated form of the check above, applied to a separate feed key. It is true
        // when that key is false or the SDK check fails. With the default key value and a passing
        // SDK check, the result is false, so nothing is disabled.
        return !GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_circle_feed_lottie_like_android", true) || !ActivityChecker.isSdkAtLeast(21);
    }

    public static boolean isProfessionCircleSubNoticeEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_circle_sub_notice_android", true);
    }

    public static boolean isProfessionPostsPreviewEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_posts_preview_android", true);
    }

    public static boolean isProfessionMediaRequestParamsEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_media_request_params_android", true);
    }

    public static boolean isOriginGifShowEnabled() {

        // Enabled is derived by negating a disable key whose default is false. With no setting,
        // the result is true.
        return !GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_origin_gif_show_common", false);
    }

    public static boolean isVideoDetailOptionDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_video_detail_option_android", false);
    }

    public static boolean isMobileNetFeedVideoPlayDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_mobile_net_feed_video_play_android", false);
    }

    public static boolean isCircleVideoLoopDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_circle_video_loop_android", false);
    }

    public static boolean isProfessionPostDraftDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_profession_circle_post_draft_android", false);
    }

    public static int getVideoLoopMaxDuration() {

        // Only a positive cached value is returned directly. The initial -1, or a zero or negative
        // value parsed earlier, sends the call back to configuration.
        if (videoLoopMaxDuration > 0) {
            return videoLoopMaxDuration;
        }

        // The key name starts with "enable", but it holds a number string rather than a boolean.
        // The default here is an empty string.
        String duration = GaeaConfigInterface.getString(GaeaConfigInterface.getInstance(), "circle", "enable_video_loop_max_duration_android", "");

        if (TextUtils.isEmpty(duration)) {
            // An empty value, including the default, is replaced by 120000 and cached, because
            // 120000 passes the positive check above.
            videoLoopMaxDuration = 120000;
        } else {
            try {
                // For example, "90000" gives 90000, which is cached for later calls. "-1" is
                // stored and returned, but the positive check above does not accept it, so the key
                // is read again next time.
                videoLoopMaxDuration = Integer.parseInt(duration);
            } catch (Throwable t) {

                // Non-numeric text such as "abc" throws NumberFormatException. It lands here, is
                // logged, and is replaced by 120000. Catching Throwable covers any other failure
                // of the parse as well.
                CircleLogUtil.log("parse loop duration error: " + t);
                videoLoopMaxDuration = 120000;
            }
        }

        return videoLoopMaxDuration;
    }

    public static boolean isFeedLongPicDecoderEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_feed_long_pic_decoder_android", true);
    }

    public static boolean isCircleUgcPgcProfileDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_circle_ugc_show_pgc_profile_android", false);
    }

    public static boolean isCirclePostCreateAfterPickDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_circle_post_create_after_pick_android", false);
    }

    public static boolean isProfessionTakePicTaopaiDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_profession_take_pic_taopai_android", false);
    }

    public static boolean isProfessionContentScopeEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_content_scope_android", true);
    }

    public static boolean isProfessionUgcTopicEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_ugc_topic_android", true);
    }

    public static boolean isCircleExportVideoPlayDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_circle_export_video_play_android", false);
    }

    public static boolean isProfessionWaterMarkCameraDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "profession_circle_disable_water_mark_camera_post_to_kankan_android", false);
    }

    public static boolean isProfessionPgcNewShareDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_profession_pgc_new_share_android", false);
    }

    public static boolean isVideoNativePlayParamDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_video_native_play_param_android", false);
    }

    public static boolean isFeedLivePlayDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_feed_live_play_android", false);
    }

    public static boolean isProfessionEmotionLikeEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_emotion_like_android", true);
    }

    public static boolean isProfessionVideoFloatPlayDisabled() {

        // This negates an enable key with default true. With no setting the result is false,
        // meaning float play is not disabled.
        return !GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_video_float_play_android", true);
    }

    public static boolean isKankanFollowPluginDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_kankan_follow_plugin_disable_android", false);
    }

    public static boolean isKankanFollowTipsDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_kankan_follow_tips_disable_android", false);
    }

    public static boolean isProfessionSharePgcProfileCardEnabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_share_pgc_profile_card_android", true);
    }

    public static boolean isLollipopOrAbove() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isKankanTradeConfigEnabled() {

        // This uses the instance method with both trailing arguments true, the same pair most
        // instance-form calls below pass.
        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_kankan_trade_config_android", true, true);
    }

    public static boolean isKankanTradeSettingRefreshEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_kankan_trade_setting_refresh_android", true, true);
    }

    public static boolean isKankanVideoPreDownloadEnabled() {

        if (kankanVideoPreDownload == null) {

            // Read only while the public field is null. After that, the stored value is returned
            // until other code clears the field.
            kankanVideoPreDownload = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_kankan_video_pre_download_android", true);
        }

        return kankanVideoPreDownload;
    }

    public static boolean isKankanPushFeedFollowRecEnabled() {

        if (kankanPushFeedFollowRec == null) {

            kankanPushFeedFollowRec = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_kankan_push_feed_follow_rec_android", true);
        }

        return kankanPushFeedFollowRec;
    }

    public static boolean isTradeFollowGuideDisabled() {

        // Negated enable key: the result is true only when the key is explicitly false.
        return !GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_trade_follow_guide_android", true);
    }

    public static boolean isKankanProfilePostTipsEnabled() {

        if (kankanProfilePostTips == null) {

            kankanProfilePostTips = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_kankan_profile_post_tips_android", true);
        }

        return kankanProfilePostTips;
    }

    public static boolean isProfessionPublishOfflineQueueEnabled() {

        if (professionPublishOfflineQueue == null) {

            // The instance form here passes false as its third argument. The result is cached in
            // the private field on the first call.
            professionPublishOfflineQueue = GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_profession_publish_offline_queue_android", false, true);
        }

        return professionPublishOfflineQueue;
    }

    public static boolean isProfessionFollowRecommendGuideEnabled() {

        // Debug mode returns true without reading anything. Other modes read the key on every
        // call, with no cache.
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        }

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_follow_recommend_guide_android", true);
    }

    /**
     * As with the video recommend check, this returns the disable key itself. It is false
     * by default and true when the key is set to true.
     */
    public static boolean isCircleLoadPicRetryDisabled() {

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_circle_load_pic_retry_android", false);
    }

    public static boolean isProfessionSyncToGroupEnabled() {

        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        }

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_sync_to_group_android", true);
    }

    public static boolean isSubscribeForGroupDisabled() {

        // Negated enable key with default true, so with no setting subscription is not disabled.
        return !GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_subscribe_for_group_android", true);
    }

    public static boolean isKankanPokeV2Enabled() {

        if (kankanPokeV2 == null) {
            // The poke v2 switch is cached on first read, defaulting to true.
            kankanPokeV2 = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_kankan_poke_v2_android", true);
        }

        return kankanPokeV2;
    }

    public static boolean isProfessionAtUserEnabled() {

        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        }

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_at_user_android", true);
    }

    public static boolean isProfessionPreLoadMoreV2Enabled() {

        // Not cached, so each call reads configuration again.
        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_profession_pre_load_more_v2_android", false, true);
    }

    public static boolean isProfessionInsertImg2SystemEnabled() {

        // In debug mode this returns false before the cache is consulted. The cache therefore only
        // ever fills in other modes.
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return false;
        }

        if (professionInsertImg2System == null) {

            // The default is false, so with no remote setting the feature is off.
            professionInsertImg2System = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_insert_img_2_system_android", false);
        }

        return professionInsertImg2System;
    }

    public static boolean isProfessionPreInflateEnabled() {

        // Debug mode forces true here, the opposite of the check above, which forces false.
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        }

        if (professionPreInflate == null) {

            // Filled only outside debug mode. The default is false.
            professionPreInflate = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_pre_inflate_android", false);
        }

        return professionPreInflate;
    }

    public static boolean isProfessionPageStartOptEnabled() {

        if (professionPageStartOpt == null) {

            // Defaults to true and is cached after the first read, like the other profession
            // caches below.
            professionPageStartOpt = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_page_start_opt_android", true);
        }

        return professionPageStartOpt;
    }

    public static boolean isProfessionImageUrlPreLoadEnabled() {

        if (professionImageUrlPreLoad == null) {

            professionImageUrlPreLoad = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_image_url_pre_load_android", false);
        }

        return professionImageUrlPreLoad;
    }

    public static boolean isInsertCardToPcDetailDisabled() {

        // Debug mode reports "not disabled". Other modes return the negation of the enable key.
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return false;
        }

        return !GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_insert_card_to_pc_detail_android", false, true);
    }

    public static boolean isProfessionVideoSlipSnapEnabled() {

        if (professionVideoSlipSnap == null) {

            professionVideoSlipSnap = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_video_slip_snap_android", true);
        }

        return professionVideoSlipSnap;
    }

    public static boolean isProfessionMiFoldBugfixEnabled() {

        if (professionMiFoldBugfix == null) {

            professionMiFoldBugfix = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_mi_fold_bugfix_android", true);
        }

        return professionMiFoldBugfix;
    }

    public static boolean isProfessionLinkShareBugfixEnabled() {

        if (professionLinkShareBugfix == null) {

            professionLinkShareBugfix = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profession_link_share_bugfix_android", true);
        }

        return professionLinkShareBugfix;
    }

    public static boolean isAliyunImageBlurEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_aliyun_image_blur_android", true, true);
    }

    public static boolean isVideoSlipAutoShowEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_video_slip_auto_show_android", true, true);
    }

    public static boolean isPostCreateAuthMediaIdEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_post_create_auth_media_id_android", true, true);
    }

    public static boolean isShareBitmapBugfixEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_share_bitmap_bugfix_android", true, true);
    }

    public static boolean isVideoSmoothFlowEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_video_smooth_flow_android", true, true);
    }

    public static boolean isUiChange220808Disabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_220808_ui_change_android", false, true);
    }

    /**
     * Reads a disable key like its neighbours but returns the negation. Of this group of UI-change
     * checks, only this one answers "enabled".
     */
    public static boolean isUiChange220908Enabled() {

        return !GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_220908_ui_change_android", false, true);
    }

    public static boolean isUiChange220929Disabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_220929_ui_change_android", false, true);
    }

    public static boolean isUiChange221103Disabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_221103_ui_change_android", false, true);
    }

    public static boolean isUiChange221213Disabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_221213_ui_change_android", false, true);
    }

    public static boolean isCommonFeedBannerEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_common_feed_banner_android", true, true);
    }

    public static boolean isFeedbackEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_feedback_android", true, true);
    }

    public static boolean isImmersiveVideoSlipEnabled() {

        if (immersiveVideoSlip == null) {
            // Unlike the other instance-form calls here, this read passes false as its fourth
            // argument. The value is cached before the debug log below, so the log shows the value
            // actually returned.
            immersiveVideoSlip = GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_immersive_video_slip_android", true, false);
        }

        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            // Logs on every call, but only when the running mode is MODE_DEBUG.
            Log.e("CircleGrayUtil, ", "isImmersiveVideoSlipEnable?" + immersiveVideoSlip);
        }

        return immersiveVideoSlip;
    }

    public static boolean isMuteVideoSlipEnabled() {

        // Short-circuits: when the immersive switch is on, the mute key is never read and the
        // result is true. Only when immersive is off does the mute key decide.
        return isImmersiveVideoSlipEnabled() || GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_mute_video_slip_android", true, true);
    }

    public static boolean isVideoSlipMultiAdsDisabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_video_slip_multi_ads_android", false, true);
    }

    public static boolean isKankanTradeEnabled(String businessName) {

        // A null or empty name returns false without any configuration read.
        if (TextUtils.isEmpty(businessName)) {
            return false;
        }

        // The business name is inserted as given. For example, "foo" produces
        // "enable_kankan_trade_foo_android". The default false means a name with no key is not
        // enabled.
        String key = String.format("enable_kankan_trade_%s_android", businessName);

        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", key, false);
    }

    public static boolean isKankanTradeDisabled(String businessName) {

        // An empty name also yields false here, meaning "not disabled". So both trade checks
        // answer false for it.
        if (TextUtils.isEmpty(businessName)) {
            return false;
        }

        // Uses the same substitution as the check above with a "disable_" prefix. For example,
        // "foo" produces "disable_kankan_trade_foo_android".
        String key = String.format("disable_kankan_trade_%s_android", businessName);

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", key, false, true);
    }

    public static boolean isVideoNotInterestActionEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_video_not_interest_action_android", true, true);
    }

    public static boolean isOaidFetchDisabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_get_oaid_android", false, true);
    }

    public static boolean isPgcProfileHeaderImageDisabled() {

        // This disable key passes true as its third argument. The other instance-form disable keys
        // in this class pass false.
        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_pgc_profile_header_image_android", true, true);
    }

    public static boolean isAdEventUploadDisabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_ad_event_upload_android", false, true);
    }

    public static boolean isCommentLinksEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_comment_links_android", true, true);
    }

    public static boolean isFullScreenVideoSlipEnabled() {

        // Full-screen is off whenever immersive is off, so the immersive answer is evaluated first
        // and may fill its own cache.
        if (!isImmersiveVideoSlipEnabled()) {
            return false;
        }

        if (fullScreenVideoSlip == null) {
            // Read with both trailing arguments false, and cached only after the gate above has
            // passed.
            fullScreenVideoSlip = GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_full_screen_video_slip_android", false, false);
        }

        return fullScreenVideoSlip;
    }

    public static boolean isRecentShareEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_recent_share_android", true, true);
    }

    public static boolean isCycleReddotMemoryLeakFixEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "fix_cycle_reddot_memory_leak_android", true, true);
    }

    public static boolean isFloatingLiveBarEnabled() {

        if (floatingLiveBar == null) {

            // Defaults to false and is cached on the first call, so the live bar stays off until a
            // remote value enables it.
            floatingLiveBar = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_floating_live_bar_android", false);
        }

        return floatingLiveBar;
    }

    public static boolean isResizeableDeviceBugfixEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_resizeable_device_bugfix_android", true, true);
    }

    public static boolean isKankanEntranceHideDisabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "disable_hide_non_cn_kankan_entrance", false, true);
    }

    public static boolean isProfileKankanFollowTipsHidden() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_hide_profile_kankan_follow_tips_android", false, true);
    }

    public static boolean isTeenModeGuideEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_teen_mode_guide_android", true, true);
    }

    public static boolean isWorkCircleCodeDisabled() {

        if (workCircleCode == null) {

            // This disable flag defaults to true, so without a remote setting the result is
            // "disabled". The value is cached on first read.
            workCircleCode = GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "disable_work_circle_code_android", true);
        }

        return workCircleCode;
    }

    public static boolean isVideoSlipPreloadOptEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_video_slip_preload_opt_android", false, true);
    }

    public static boolean isFullScreenVideoSlipUsable() {

        // Requires the full-screen switch, which itself needs immersive, and ContactInterface's
        // feature check. Because of short-circuit evaluation, the contact call is skipped when
        // full-screen is off.
        return CircleGrayUtil.isFullScreenVideoSlipEnabled() && ContactInterface.getInstance().isFeatureAvailable();
    }

    public static boolean isProfileMomentGuideEnabled() {

        // Reads from the "contact" namespace rather than "circle", with default false.
        return  GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(),"contact", "enable_profile_moment_guide", false);
    }

    public static boolean isKankanMomentsParentControlDisabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("contact", "disable_kankan_moments_parent_control_android", false, true);
    }

    public static boolean isProfileMomentsCardEnabled() {

        // A stored value of 1 under "quan_zi" returns false before the configuration key is read.
        // Any other value, including the default 0, falls through.
        if (RealmInterface.getInstance().getInt("quan_zi", 0) == 1) {
            return false;
        }

        // Also reads from the "contact" namespace, with default false, so the card shows only when
        // both this key and the check above allow it.
        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "contact", "profile_moments_card_enable_common", false);
    }

    public static boolean isProfileKankanCacheOptEnabled() {

        return GaeaConfigInterface.getInstance().getBooleanConfig("contact", "enable_profile_kankan_cache_opt_android", false, true);
    }

    public static boolean isProfileLwpOptEnabled() {

        // Back in the "circle" namespace, default false, read on every call with no cache.
        return GaeaConfigInterface.getBoolean(GaeaConfigInterface.getInstance(), "circle", "enable_profile_lwp_opt_android", false);
    }
}
