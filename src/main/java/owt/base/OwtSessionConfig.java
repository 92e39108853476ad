/*
 * Keeps per-session switches and string settings for GrayKey entries and answers each lookup from
 * a concurrent cache first, then from an injected GrayConfigProvider, then from the key's built-in
 * default. Values given through setProperty go into the same cache, so they take precedence over
 * the provider until overwritten. A provider answer is written back to the cache, so later reads
 * of that key skip the provider. The provider field is transient, so a deserialized copy keeps
 * only its cached values and uses defaults until setGrayConfigProvider is called again.
 */
package owt.base;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import owt.base.log.OwtLog;
import owt.base.utils.GrayField;

public class OwtSessionConfig implements Serializable {

    private static final String TAG = "OwtSessionConfig";

    /**
     * Not serialized and may be null; while it is null, lookups return the key's default and
     * nothing is added to the cache.
     */
    private transient GrayConfigProvider mGrayConfigProvider;
    /**
     * Maps GrayKey.key strings to a Boolean or a String, with both kinds in one namespace;
     * ConcurrentHashMap refuses null values, so storing a null String throws NullPointerException.
     */
    protected Map<String, Object> mCachedField = new ConcurrentHashMap<>();

    /**
     * Entries already cached are not refreshed when the provider changes; only keys not yet cached
     * will consult the new provider.
     */
    public void setGrayConfigProvider(GrayConfigProvider provider) {
        this.mGrayConfigProvider = provider;
    }


    /**
     * An explicit value replaces any cached provider answer, and getProperty returns it from then
     * on without asking the provider.
     */
    public void setProperty(GrayKey key, boolean value) {
        mCachedField.put(key.key, value);
    }

    /**
     * Stored under the same map key a boolean would use. For example, after
     * setProperty(VIDEO_FRAME_DISPATCHER_INTERVAL, "24"), a getProperty call on that key finds a
     * String, not a Boolean, queries the provider and overwrites the entry with a Boolean.
     */
    public void setProperty(GrayKey key, String value) {
        mCachedField.put(key.key, value);
    }

    /**
     * Order is cache, then provider, then default. Only a provider answer is cached; a default is
     * returned uncached, so a provider attached later is still asked.
     */
    public boolean getProperty(GrayKey key) {
        Object value = mCachedField.get(key.key);
        // Keys built with needSetBeforeUse pass to CheckCondition.DCHECK whether a Boolean was set
        // through setProperty before this read.
        if (key.needSetBeforeUse) {
            CheckCondition.DCHECK(value instanceof Boolean);
        }
        // instanceof is false for null, so a key never stored falls through to the provider; so
        // does a key that holds a String.
        if (value instanceof Boolean) {
            return (boolean) value;
        }
        // Read into a local once so that a concurrent setGrayConfigProvider(null) between the null
        // check and the call cannot turn into a NullPointerException.
        GrayConfigProvider provider = this.mGrayConfigProvider;
        if (provider != null) {
            boolean newVal = provider.getBoolean(key.key, key.platform, key.defaultValue);
            // Two threads missing the cache at the same time can each query the provider; the
            // later put wins, and both return their own answer.
            mCachedField.put(key.key, newVal);
            OwtLog.i(TAG, key.key + " : " + newVal);
            return newVal;
        }
        // With no provider, FIX_JSON_SPLITER returns true and IS_LARGE_CONF returns false, as
        // their constructors set.
        return key.defaultValue;
    }

    /**
     * Same cache, provider and default order as getProperty, but for string-valued keys such as
     * VOICE_ACTIVE_HEART_BEAT_TIMEOUT, whose default is "1500".
     */
    public String getPropertyString(GrayKey key) {
        Object value = mCachedField.get(key.key);
        // No constant in the list sets needSetBeforeUse through a string constructor, so this
        // check applies only if a boolean key with the flag is read as a string.
        if (key.needSetBeforeUse) {
            CheckCondition.DCHECK(value instanceof String);
        }
        if (value instanceof String) {
            return (String) value;
        }
        GrayConfigProvider provider = this.mGrayConfigProvider;
        if (provider != null) {
            // The key's string default goes to the provider as its fallback; a null result would
            // make the following put throw NullPointerException.
            String newVal = provider.getString(key.key, key.platform, key.defaultValueString);
            mCachedField.put(key.key, newVal);
            OwtLog.i(TAG, key.key + " : " + newVal);
            return newVal;
        }
        // Reached only when nothing is cached and no provider is set, so the same key can give a
        // different answer once a provider is attached.
        return key.defaultValueString;
    }


    /**
     * Each constant pairs a provider key name and platform with one default kind. Constants built
     * with a String default are meant for getPropertyString, and those with a boolean default are
     * meant for getProperty; reading one through the other getter yields the unused default of the
     * other kind.
     */
    public enum GrayKey {
        PREFER_EXTERNAL_STAT_INTERVAL("is_prefer_external_stat_interval", GrayField.Platform.Gaea, false),
        IS_MCS_SUPPORT_IPV6("mcs_support_ipv6_common_v2", GrayField.Platform.Gaea, false),
        FIX_CONSISTENCY_PROTECTOR("fix_consistency_protector_v6", GrayField.Platform.Gaea, false),
        IS_AUDIO_VAD_REPORT_ENABLE("enable_audio_vad_report_android", GrayField.Platform.Gaea, true),
        IS_ASYNC_CONF_INFO_ENABLE("enable_async_conf_info_android", GrayField.Platform.Gaea, false),
        IS_BLUETOOTH_USE_AUDIO_DEFAULT("bluetooth_use_audio_default", GrayField.Platform.Gaea, false),
        ENABLE_SIGNAL_LOOP_POP_OLDEST_MSG_LOOP("enable_signal_pop_oldest_msg_loop_android", GrayField.Platform.Gaea, false),
        SIGNAL_TRANSPORT_NOT_USE_SENDING_LIST("signal_transport_not_use_sending_list", GrayField.Platform.Gaea, false),
        SIGNAL_TRANSPORT_DISCONNECT_CALLBACK("signal_transport_disconnect_callback", GrayField.Platform.Gaea, false),
        IS_PREFER_AUDIO_RECORD_OPTION_CLEAR("is_prefer_audio_record_option_clear", GrayField.Platform.Gaea, true),
        WEBSOCKET_TRANSPORT_ENABLE("websocket_transport_enable_v2", GrayField.Platform.Gaea, true),
        ENABLE_SIGN_QUALITY_TRACKER("enable_sign_quality_tracker_v2", GrayField.Platform.Gaea, false),
        FIX_GET_CAMERA_NUMBER_ANR("fix_get_camera_number_anr", GrayField.Platform.Gaea, true),
        FIX_OWT_SWITCH_CAMERA("fix_owt_switch_camera", GrayField.Platform.Gaea, true),
        IS_FIX_PERFORMANCE("fix_performance", GrayField.Platform.Gaea, false),
        IS_FIX_CAMERA_ERROR("is_fix_camera_error", GrayField.Platform.Gaea, false),
        AV_BURYING_POINT_ENABLE("av_buring_point_enable_gaea", GrayField.Platform.Gaea, false),
        IS_VIDEO_FRAME_TRACK_ENABLE("is_video_frame_track_enable", GrayField.Platform.Gaea, true),
        CAMERA_RESOLUTION_IMPROVE("camera_resolution_improve_v5", GrayField.Platform.Gaea, true),
        VIDEO_FRAME_DISPATCHER_INTERVAL("video_frame_dispatcher_interval", GrayField.Platform.Gaea, "24"),
        VOICE_ACTIVE_HEART_BEAT_TIMEOUT("voice_active_heart_beat_timeout", GrayField.Platform.Gaea, "1500"),
        LAZY_CREATE_RENDER_VIEW("lazy_create_render_view", GrayField.Platform.Gaea, false),
        SHOW_STREAM_RENDER_INFO("show_stream_render_info_android", GrayField.Platform.Gaea, false),
        KEY_AUDIO_DEVICE_CONFIG("owt_audio_device_config", GrayField.Platform.Gaea, ""),
        FIX_OPENSL_PLAYER_CRASH("mcs_fix_opensl_player_crash", GrayField.Platform.Gaea, false),
        SUPPORT_AUDIO_MODE_OPTION("mcs_support_audio_mode_option_android", GrayField.Platform.Gaea, true),
        FIX_OWT_THREAD_MODEL("fix_owt_thread_model_v3", GrayField.Platform.Gaea, false),
        CAMERA_RESOLUTION_CONFIG("owt_camera_resolution_config", GrayField.Platform.Gaea, ""),
        OPT_LAZY_LOAD_COMPONENT_ENABLE("opt_lazy_load_component_android_v2", GrayField.Platform.Gaea, false),
        AUDIO_TRACK_PLAY_CALLBACK_EXCEPTION_RETRY_ENABLE("owt_audio_track_play_callback_exception_retry", GrayField.Platform.Gaea, false),
        FIX_P2P_TERMINATE("fix_p2p_terminate", GrayField.Platform.Gaea, false),
        FIX_AUDIO_OPTION_SWITCH_ANR("fix_audio_option_switch_anr", GrayField.Platform.Gaea, false),
        FIX_SIGNAL_CLIENT_DISCONNECT("fix_signal_client_disconnect", GrayField.Platform.Gaea, false),
        /**
         * The four-argument form with false behaves like the three-argument boolean form, since
         * needSetBeforeUse defaults to false.
         */
        IS_LARGE_CONF("is_large_conf", GrayField.Platform.Gaea, false, false),
        IS_LARGE_CONF_UNIFY("is_large_conf_unify", GrayField.Platform.Gaea, false),
        FIX_CAMERA_FPS("fix_camera_fps", GrayField.Platform.Gaea, false),
        FIX_RENDER_DEFAULT_SIZE("is_fix_render_default_size", GrayField.Platform.Gaea, false),
        CHECK_OWT_THREAD("check_owt_thread", GrayField.Platform.Gaea, false),
        CONF_INFO_PROTECTOR_LEGACY_SUPPORT_FROZEN("conference_info_protector_support_frozen_v2", GrayField.Platform.Gaea, false),
        CONF_INFO_PROTECTOR_SIMPLE("conference_info_protector_simple_v2", GrayField.Platform.Gaea, false),
        FIX_OWT_DATA_DUPLICATE("fix_owt_data_duplicate", GrayField.Platform.Gaea, false),
        RESET_INTENT_BEFORE_START_CAPTURE("reset_intent_before_start_capture", GrayField.Platform.Gaea, true),
        /**
         * With needSetBeforeUse true, callers are expected to call setProperty(FIX_JSON_SPLITER,
         * value) before getProperty; the same holds for FIX_MCU_COMMON_STREAM,
         * OPT_EGL_RENDER_LIFECYCLE, SIMPLIFY_CAPTURE_CODE and FIX_SIGNAL_CHANNEL_PICK_HOST.
         */
        FIX_JSON_SPLITER("fix_json_spliter", GrayField.Platform.Gaea, true, true),
        ENABLE_EGL_AUTO_FIT_SURFACE_VIEWPORT("enable_egl_auto_fit_surface_viewport_v2", GrayField.Platform.Gaea, false),
        ENABLE_EGL_AUTO_FIT_SURFACE_VIEWPORT_MIN_SDK("enable_egl_auto_fit_surface_viewport_min_sdk", GrayField.Platform.Gaea, "26"),
        FIX_MCU_COMMON_STREAM("fix_mcu_common_stream", GrayField.Platform.Gaea, false, true),
        OPT_EGL_RENDER_LIFECYCLE("opt_egl_render_lifecycle", GrayField.Platform.Gaea, false, true),
        OPT_BUNDLE_RENDER_PERFORMANCE("opt_bundle_render_performance_v2", GrayField.Platform.Gaea, false),
        RACE_BEAUTIFY_DETECT_ROTATION("race_beautify_detect_rotation", GrayField.Platform.Gaea, false),
        MULTI_PROCESS_ALLOW_FRAME_CALLBACK("multi_process_allow_frame_callback", GrayField.Platform.Gaea, false),
        REMOVE_BEAUTIFY_EGL_BASE_LOCK("remove_beautify_egl_base_lock", GrayField.Platform.Gaea, false),
        FIX_SUBSCRIBE_UPDATE("fix_subscribe_update", GrayField.Platform.Gaea, false),
        RELEASE_FILTER_IGNORE_WORKING_STATE("release_filter_ignore_working_state", GrayField.Platform.Gaea, false),
        ENABLE_VIDEO_CODEC_EVENT_TRACKER("enable_video_codec_event_tracker", GrayField.Platform.Gaea, false),
        DROP_FRAME_WHEN_SURFACE_INVALID("drop_frame_when_surface_invalid", GrayField.Platform.Gaea, false),
        WAKE_MAIN_THREAD_BEFORE_EGL_RELEASED("wake_main_thread_before_egl_released_v2", GrayField.Platform.Gaea, false),
        FIX_SIGNALING_LOGOUT("fix_signaling_logout", GrayField.Platform.Gaea, false),
        FIX_SCREENCAST_RESOLUTION("fix_screencast_resolution", GrayField.Platform.Gaea, false),
        QUALITY_MONITOR_PROCESS("quality_monitor_process", GrayField.Platform.Gaea, false),
        SYNC_ROOMS_BUG_FIX_TO_MAIN("sync_rooms_bug_fix_to_main", GrayField.Platform.Gaea, false),
        FIX_SIGNAL_UNORDERED_ERROR("fix_signal_unordered_error", GrayField.Platform.Gaea, false),
        CATCH_EGL_EXCEPTION_WHEN_SURFACE_INVALID("catch_egl_exception_when_surface_invalid_v2", GrayField.Platform.Gaea, false),
        ENABLE_VIDEO_ENCODER_STATE_REPORTER("enable_video_encoder_state_reporter", GrayField.Platform.Gaea, false),
        ENABLE_VIDEO_HARDWARE_ENCODER_FOR_MTK_SOC("enable_video_hardware_encoder_for_mtk_soc", GrayField.Platform.Gaea, false),
        CAMERA_FPS_LIMIT_CONFIG("camera_fps_limit_config", GrayField.Platform.Gaea, ""),
        OPT_STREAM_RESOLUTION_SELECT("opt_stream_resolution_select", GrayField.Platform.Gaea, false),
        FIX_CIRCULAR_SYNC_AFTER_LEAVE("fix_circular_sync_after_leave", GrayField.Platform.Gaea, false),
        OPT_CONF_EVENT_TRACK("opt_conf_event_track_0818", GrayField.Platform.Gaea, false),
        OPT_EGL_GROUP_CONCURRENT_ACCESS("opt_egl_group_concurrent_access", GrayField.Platform.Gaea, false),
        SIMPLIFY_CAPTURE_CODE("simplify_capture_code", GrayField.Platform.Gaea, false, true),
        OPT_RENDER_SIZE_UPDATE_LATENCY("opt_render_size_update_latency_v2", GrayField.Platform.Gaea, false),
        REDRAW_LAST_FRAME_WHEN_SURFACE_SIZE_CHANGE("redraw_last_frame_when_surface_size_change_v2", GrayField.Platform.Gaea, false),
        CLEAR_IMAGE_WHEN_RENDER_RELEASE("clear_image_when_render_release", GrayField.Platform.Gaea, false),
        ENABLE_RACE_BEAUTIFY_SKIN_BUFFING("enable_race_beautify_skin_buffing", GrayField.Platform.Gaea, false),
        FIX_RACE_BEAUTIFY_EXTERNAL_CACHE_DIR_NPE("fix_race_beautify_external_cache_dir_npe", GrayField.Platform.Gaea, false),
        FIX_SUBSCRIBE_DELAY_TASK_CANCEL("fix_subscribe_delay_task_cancel", GrayField.Platform.Gaea, true),
        FIX_REOFFER("fix_reoffer", GrayField.Platform.Gaea, false),
        VB_OPT_ROTATION("vb_opt_rotation_android", GrayField.Platform.Gaea, false),
        OPT_EVENT_TRACK_STRING_BUFFER("opt_event_track_string_buffer", GrayField.Platform.Gaea, false),
        FIX_SIGNAL_CHANNEL_PICK_HOST("fix_signal_channel_pick_host", GrayField.Platform.Gaea, true, true),
        FIX_CAMERA_DISPOSE_ANR("fix_camera_dispose_anr", GrayField.Platform.Gaea, false),
        OPT_MIC_STATE_1103("opt_mic_state_1213", GrayField.Platform.Gaea, false),
        REPORT_DECODER_TEXTURE_DELIVER_FAILED("report_decoder_texture_deliver_failed", GrayField.Platform.Gaea, false),
        ENABLE_RENDER_OPENGL_MATRIX_SCALE("enable_render_opengl_matrix_scale", GrayField.Platform.Gaea, false);

        /**
         * Serves as both the provider lookup name and the map key in mCachedField, so two
         * constants with equal key strings would share one cached value.
         */
        public String key;
        public GrayField.Platform platform;
        /**
         * Used by getProperty; string-default constants set it to false.
         */
        public final boolean defaultValue;
        /**
         * Used by getPropertyString; each boolean constructor fills it with a fixed value.
         */
        public final String defaultValueString;
        /**
         * Package-private and left false by the two constructors that do not take it.
         */
        boolean needSetBeforeUse;

        /**
         * Boolean-default keys read without a prior set requirement.
         */
        GrayKey(String key, GrayField.Platform platform, boolean defaultValue) {
            this.key = key;
            this.platform = platform;
            this.defaultValue = defaultValue;
            this.defaultValueString = "";
        }

        /**
         * Lets a boolean key require an explicit setProperty before any getProperty.
         */
        GrayKey(String key, GrayField.Platform platform, boolean defaultValue, boolean needSetBeforeUse) {
            this.key = key;
            this.platform = platform;
            this.defaultValue = defaultValue;
            this.defaultValueString = "";
            this.needSetBeforeUse = needSetBeforeUse;
        }

        /**
         * String-default keys; getProperty on them falls back to false when neither the cache nor
         * a provider supplies a Boolean.
         */
        GrayKey(String key, GrayField.Platform platform, String defaultValueString) {
            this.key = key;
            this.platform = platform;
            this.defaultValue = false;
            this.defaultValueString = defaultValueString;
        }
    }
}
