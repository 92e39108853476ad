/*
 * Holds feature-flag values for a session, each identified by a GrayKey constant that carries a
 * remote key string, a platform and a default. getProperty and getPropertyString first check the
 * shared ConcurrentHashMap cache. On a miss they ask the GrayConfigProvider, if one has been set,
 * then cache and log the answer. Without a provider they return the constant's default without
 * caching it. setProperty writes straight into the same cache, so a manual value hides the
 * provider's answer for that key until the cache entry is replaced.
 */
package com.alibaba.android.mozisdk;

import com.alibaba.android.mozisdk.utils.DDLog;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import owt.base.GrayConfigProvider;
import owt.base.utils.GrayField;

/**
 * The class is Serializable, so its public retry field and the cache map are part of its
 * serialized state alongside the provider reference.
 */
public class SessionConfig implements Serializable {
    /**
     * Log tag passed to DDLog.d whenever a value is fetched from the provider.
     */
    private static final String TAG = "SessionConfig";

    /**
     * Null until setGrayConfigProvider is called. While it is null, both getters fall back to the
     * enum defaults and leave the cache untouched.
     */
    private GrayConfigProvider mGrayConfigProvider;

    /**
     * 上报状态重试次数 默认5次
     */
    public static final String KEY_STATUS_REPORT_RETRY_TIMES = "status_report_retry_times";
    /**
     * Held as text rather than a number, so any numeric use must parse it, for example "5" to 5.
     * It pairs with the KEY_STATUS_REPORT_RETRY_TIMES name declared just above.
     */
    public String statusReportRetryTimes = "5";


    /**
     * Replacing the provider does not clear mCachedField. Keys already read through the old
     * provider keep their cached values, and only uncached keys reach the new one.
     */
    public void setGrayConfigProvider(GrayConfigProvider grayConfigProvider) {
        mGrayConfigProvider = grayConfigProvider;
    }

    /**
     * Each constant names a remote key, the platform to query it on, and a default. The type of
     * the third constructor argument decides which default is meaningful: a boolean fills
     * defaultValue, a string fills defaultValueString. For example,
     * USE_SURFACE_RENDER_MIN_SDK_VERSION defaults to the text "21" and LOCAL_BAD_NETWORK_TIME_OUT
     * to "30". Both are meant for getPropertyString; getProperty on them without a provider
     * returns false.
     */
    public enum GrayKey {
        //P2P新增功能灰度
        IS_P2P_MEDIA_KEEP_ALIVE_ENABLED("p2p_media_keep_alive_enabled", GrayField.Platform.Gaea, false),
        //服务剥离，是否按照engine来剥离
        INSULATE_SERVICE_BY_ENGINE("insulate_service_by_engine", GrayField.Platform.Gaea, false),
        VOLUME_INTELLIGIBILITY_ENABLE("volume_intelligibility_enable", GrayField.Platform.Gaea, false),
        //修复SIP user id
        FEATURE_FIX_SIP_USERID("feature_fix_sip_user_id_android", GrayField.Platform.Gaea, true),
        //修复开启摄像头点挂死
        IS_FIX_CAMERA_DISCONNECT("is_fix_camera_disconnect", GrayField.Platform.Gaea, true),
        //启用音频共享
        ENABLE_AUDIO_SHARE("enable_audio_share_v3", GrayField.Platform.Gaea, true),

        //p2p收到pstn中断，当正在p2p时，收到pstn呼入提示会事务被中断再次呼入， 此开关打影响正在p2p的逻辑时，不去拉起PS1N
        IS_FIX_PSTN_INTERRUPT("fix_pstn_interrupt", GrayField.Platform.Gaea, true),
        //是否启动进入会议页AB实验的统计
        IS_MCS_ABTEST_STATS_ENABLE("is_mcs_abtest_stats_enable", GrayField.Platform.Gaea, true),
        /**
         * The lookup and the cache both use the key string, not the constant name. A suffix such
         * as "_v8" therefore selects a distinct remote entry, and changing it makes the flag read
         * a different value while the constant stays the same.
         */
        IS_VOICE_ACTIVE_DETECT_ENABLE("voice_active_detect_enable_v8", GrayField.Platform.Gaea, true),
        //从5.0以上问题设备开启声音检测
        IS_VOICE_ACTIVE_DETECT_ENABLE_ANDROIDL_TO_ANDROIDN("voice_active_detect_enable_compat_l_to_n_v2", GrayField.Platform.Gaea, false),
        //android5.0以下版本开启声音检测
        IS_VOICE_ACTIVE_DETECT_ENABLE_BELOW_ANDROIDL("voice_active_detect_enable_on_legacy_device_v2", GrayField.Platform.Gaea, false),
        //前置Pub优化位置移动到加入会议成功的时候
        OPT_CONF_FLOW_WITHOUT_PRE_PUBLISH("opt_conf_flow_without_pre_publish", GrayField.Platform.Gaea, false),
        //启用SurfaceRender 的最小sdk
        USE_SURFACE_RENDER_MIN_SDK_VERSION("use_surface_render_min_sdk_version", GrayField.Platform.Gaea, "21"),
        //运行时关键流程检测
        RUNTIME_CHECK_STRICT("runtime_check_strict", GrayField.Platform.Gaea, false),

        //是否支持合流
        SHOW_COHOST_ENTRY("show_cohost_entry_v2", GrayField.Platform.Gaea, false),

        //加入会议的时候和直播页面一样让按加入的时候彈出caller id的选择
        IS_JOIN_ALERT_DIALOG_V2("join_alert_dialog_v2", GrayField.Platform.Gaea, true),

        //ap-server,上报会议id和session id 是否打开重试
        IS_STATUS_REPORT_RETRY("is_status_report_retry_v3", GrayField.Platform.Gaea, true),
        //修复屏幕共享over render的问题，当视窗缩到0时
        IS_FIX_SCREENCAST_OVER_RENDER("is_fix_screencast_over_render", GrayField.Platform.Gaea, true),
        //是否用strict的模式共享EGL
        IS_STRICT_SHARE_EGL_CONFIG_ATTRIBUTES("is_strict_share_egl_config_attributes", GrayField.Platform.Gaea, true),
        //是否启用人像分割
        IS_VIRTUAL_BACKGROUND_ENABLED("virtual_background_enabled_v4", GrayField.Platform.Gaea, false),
        //虚拟背景的SDK包裹大小校验
        IS_VIRTUAL_BACKGROUND_BUFFER_SIZE_CHECK("virtual_background_buffer_size_check", GrayField.Platform.Gaea, false),
        //虚拟背景安全审核 enable是 ，不授权点开功能会提示，用户不授权也可使用其他的功能
        VIRTUAL_BACKGROUND_SECURITY_REVIEW_ENABLED("virtual_background_security_review_enabled_android", GrayField.Platform.Gaea, false),
        //是否dump渲染栈，修复渲染栈不能显示的问题
        IS_DUMP_OPEN_MEDIA_STACK("dump_open_media_stack", GrayField.Platform.Gaea, false),
        //修复P2P窗口visibility变化时，不能刷新关闭的bundle render
        IS_UPDATE_RENDER_WHEN_P2P_WINDOW_VISIBILITY_CHANGE("is_update_render_when_p2p_window_visibility_change", GrayField.Platform.Gaea, true),
        // 修复P2P横竖屏大窗切到小窗没有切换正确的宽高的问题
        IS_FIX_P2P_LANDSCAPE("is_fix_p2p_landscape_v2", GrayField.Platform.Gaea, false),
        // 性能监测开关
        ENABLE_PERFORMANCE_EVALUATOR("enable_performance_evaluator_v3", GrayField.Platform.Gaea, false),
        //	流运行前，阻止SUB的渲染
        BLOCK_RENDER_SUB_BEFORE_RUNNING("block_render_sub_before_running", GrayField.Platform.Gaea, false),
        //入会自动静音
        ENABLE_CONF_AUTO_MUTE("enable_conf_auto_mute_android", GrayField.Platform.Gaea, false),
        // P2P小窗隐藏时暂停渲染
        IS_PAUSE_RENDER_WHEN_P2P_SMALL_WINDOW_GONE("is_pause_render_when_p2p_small_window_gone", GrayField.Platform.Gaea, true),
        //caller 先连接后建立sip
        P2P_CALLER_CONNECT_WITH_FIRST_PACKET("p2p_caller_connect_with_first_packet", GrayField.Platform.Gaea, false),
        //多流开关
        MULTI_STREAM_ENABLED("multi_stream_enabled_v2_gaea", GrayField.Platform.Gaea, true),
        //	根据录音设置切换录制声音来源
        SWITCH_AUDIO_RECORD_BY_REC_LEVEL("switch_audio_record_by_rec_level", GrayField.Platform.Gaea, false),
        //支持sip呼入
        ENABLE_INVITE_SIP("enable_invite_sip", GrayField.Platform.Gaea, true),
        //修复音频共享禁音问题
        FIX_AUDIO_SHARE_MUTE("fix_audio_share_mute", GrayField.Platform.Gaea, true),
        //P2P接收recover_invite重连
        P2P_RECEIVE_RECOVER_INVITE("p2p_receive_recover_invite", GrayField.Platform.Gaea, true),
        //日志相关优化灰度
        LOG_RECORD_OPT_ENABLE("log_record_opt_enable_v2_android", GrayField.Platform.Gaea, false),
        //主讲人变更优化 webrtc&alirtc分类处理
        MEMBER_CHANT_TO_NODE_OPT("member_change_to_node_opt_android", GrayField.Platform.Gaea, false),
        //退订流优化
        SESSION_ID_UNSUB_OPT_ENABLE("session_id_unsub_opt_enable_android", GrayField.Platform.Gaea, false),
        //加入来源优化
        OPT_CONF_CALL_REPORT_CODE("enable_conf_call_code_android",GrayField.Platform.Gaea, false),
        //publish 优化
        OPT_PUBLISH_FLOW("opt_publish_flow", GrayField.Platform.Gaea, true),
        //优化过度渲染
        OPTIMIZE_OVERDRAW("optimize_overdraw", GrayField.Platform.Gaea, false),
        //native传进来的音频映射表中无用的删除
        REMOVE_UNUSED_AUDIO_CONTROL("remove_unused_audio_control", GrayField.Platform.Gaea, false),
        //服务端数据优化，包括Rooms、部分MCS接口、部分发给端上的属性等
        CLIENT_DATA_OPTMIZE_V2_ENABLE("client_data_optimize_v2_android", GrayField.Platform.Gaea, true),
        //	MCS加入响应后进行云呼的pub sub
        CLOUD_CALL_PUB_AND_SUB_AFTER_MCS_JOIN("cloud_call_pub_and_sub_after_mcs_join", GrayField.Platform.Gaea, false),
        //用于解决视频被占用情况下 fail响应的问题
        CALL_LIMIT_NO_SPREAD_OPT_ENABLE("call_limit_no_spread_opt_enable_android", GrayField.Platform.Gaea, false),
        //延时初始化/加载服务和组件
        OPT_LAZY_LOAD_SERVICES_ENABLE("opt_lazy_load_services_android_v3", GrayField.Platform.Gaea, false),
        //更改昵称
        CHANGE_NICKNAME_ENABLE("change_nickname_enable_android_v2", GrayField.Platform.Gaea, false),
        //全员操作锁定
        LOCK_ALL_PARTICIPANT_ACTION("lock_all_participant_action_android", GrayField.Platform.Gaea, false),
        //loadparticipants 和incomingMembers 的时候事件数据优化
        CALLING_MEMBERS_NOTICE_OPT("calling_members_notice_opt_1213_android", GrayField.Platform.Gaea, false),
        //ServiceComponent 切换到主线程
        KEY_SERVICE_COMPONENT_CHANGE_TO_MAIN_THREAD_ENABLE("service_component_change_to_main_thread_enable_1213", GrayField.Platform.Gaea, false),
        //统一owt的线程模型
        FIX_OWT_THREAD_MODEL("fix_owt_thread_model",GrayField.Platform.Gaea, true),
        // 会议信息不准确问题修复
        FIX_UNRELIABLE_CONF_INFO("fix_unreliable_conf_info",GrayField.Platform.Gaea, false),
        //视频框激活时才使用BundleRender
        ACTIVATE_FRAME_BUNDLE_RENDER_WHEN_USE("activate_frame_bundle_render_when_use_v2", GrayField.Platform.Gaea, false),
        //双模式降噪开关
        ENHANCE_NOISE_MUSIC_MODE_ENABLE("enhance_noise_music_mode_enable", GrayField.Platform.Gaea, true),
        //双模式降噪 CPU优化
        IS_ENHANCE_NOISE_MUSIC_MODE_OPTIMIZE_CPU("is_enhance_noise_music_mode_optimize_cpu", GrayField.Platform.Gaea, false),
        //netlink
        NETWORK_DIAGNOSIS_YUNSU_INTERVAL_MS("network_diagnosis_yunsu_interval_ms", GrayField.Platform.Gaea, ""),
        //根据bad在弱网情况下切换大小流
        ENABLE_STREAM_LOAD_STRATEGY("enable_stream_load_strategy", GrayField.Platform.Gaea, false),
        //收到resubscribe之后才开启性能监测是否有效
        START_PERFORMANCE_EVALUATOR_AFTER_JOIN("start_performance_evaluator_after_join_v2", GrayField.Platform.Gaea, false),
        //修复音量变化list为空，应用内播放没有挂载设备时anr
        FIX_GET_STREAM_VOLUME_ANR("fix_get_stream_volume_anr",GrayField.Platform.Gaea, false),
        //是否添加扬声器切换页面
        APPLAY_SPEAKER_ENABLE("apply_speaker_enable_android", GrayField.Platform.Gaea, false),
        //tail页及成员页优化，发群消息，减少MCS管理接口
        MEMBERS_OPTIMIZE_V2_ENABLE("members_opt_v2_enable_android", GrayField.Platform.Gaea, false),
        //会议码代码开关
        ROOMS_CODE_ENABLE("rooms_code_enable_android",GrayField.Platform.Gaea, true),
        //开启隐私模式，不上传日志
        RECORD_PRIVACY_ENABLED("record_privacy_0919_android",GrayField.Platform.Gaea, false),
        //打开群拍照的开关
        GROUP_PHOTO_INITIATE_ENABLED("group_photo_initiate_enabled_1221_android", GrayField.Platform.Gaea, false),
        /**
         * This has its own key, separate from GROUP_PHOTO_INITIATE_ENABLED, so the provider
         * returns and the cache stores a value for each independently, both defaulting to false.
         */
        GROUP_PHOTO_RESPONSE_ENABLED("group_photo_response_enabled_1221_android", GrayField.Platform.Gaea, false),
        // 展示性能监测信息
        SHOW_PERFORMANCE_INFO("show_performance_info_android", GrayField.Platform.Gaea, false),
        //会议统一-SDK修改
        LARGE_SCREEN_UNIFY("large_screen_unify_v7_android", GrayField.Platform.Gaea, false),
        //不缓存alirtc主讲人回调的
        OPT_MEMBER_NODE_ORDER("opt_member_node_order", GrayField.Platform.Gaea, false),
        //是否启用MediaCodec缓存池
        ENABLE_VIDEO_DECODER_CACHE_POOL("enable_video_decoder_cache_pool_v3", GrayField.Platform.Gaea, false),
        //是否优化member 倒叙
        ENABLE_MEMBER_NODE_BUCKET("enable_member_node_bucket", GrayField.Platform.Gaea, false),
        //虚拟背景 使用 yuv420 数据
        VB_USE_NV12("vb_use_nv12_android", GrayField.Platform.Gaea, false),
        //虚拟背景 优化 JNI 调用健壮性
        VB_OPT_JNI_ANDROID("vb_opt_jni_v2_android", GrayField.Platform.Gaea, true),
        //虚拟背景 打印推理库日志
        VB_PRINT_RUN_LOG_ANDROID("vb_print_run_log_android", GrayField.Platform.Gaea, false),
        // 如果收到leave的时候，再收到member 的varied,按踢出处理
        FIX_LEAVE_KICKED("fix_leave_kicked",GrayField.Platform.Gaea, false),
        //自身设备不好，弹窗次数，0不限制，其它按次控制
        LOCAL_BAD_NETWORK_TIME_OUT("local_bad_network_out_times_android",GrayField.Platform.Gaea, "30"),
        //修复camera出现error之后 不重新打开的问题
        FIX_CAMERA_ERROR_STATE("fix_camra_error_state", GrayField.Platform.Gaea, false),
        //修复P2P模式下共享缩放问题
        FIX_P2P_MODE_SCREENCAST_SCALE("fix_p2p_mode_screencast_scale", GrayField.Platform.Gaea, false),
        //当前进程是否支持抢单
        SUPPORT_MULTI_PROCESS_INCOMING("support_multi_process_incoming_trunk",GrayField.Platform.Gaea, false),
        //当前进程是否支持加会
        SUPPORT_MULTI_PROCESS_JOINING("support_multi_process_join_trunk",GrayField.Platform.Gaea, false),
        //当前进程是否支持主叫
        SUPPORT_MULTI_PROCESS_CALL("support_multi_process_call_trunk",GrayField.Platform.Gaea, false),
        //哪些业务采用多进程来动态处理
        SUPPORT_MULTI_PROCESS_BIZ("support_multi_process_biz",GrayField.Platform.Gaea, ""),
        //auto mute num 逻辑修改
        FIX_AUTO_MUTE_MEMBER_NUM("fix_auto_mute_member_num_v2", GrayField.Platform.Gaea, false),
        //启用 Race美颜 的最小SDK版本，大于等于时，启用。
        RACE_BEAUTIFY_MIN_SDK("race_beautify_min_sdk", GrayField.Platform.Gaea, "26"),
        //是否启用Race美颜功能
        USE_RACE_BEAUTIFY("use_race_beautify_v5",GrayField.Platform.Gaea, false),
        // Race美颜的 人脸检测功能 开启的 最小客户端 version_code
        USE_RACE_BEAUTIFY_FACE_DETECT_MIN_APP_VERSION("use_race_beautify_face_detect_min_app_version", GrayField.Platform.Gaea, "0"),
        //是否开启保存视频流状态
        ENABLE_VIDEO_STREAM_STATE_TRACKER("enable_video_stream_state_tracker", GrayField.Platform.Gaea, false),
        //是否启用Race美颜功能 for 新教育
        USE_RACE_BEAUTIFY_FOR_CLASSROOM("use_race_beautify_for_classroom_v2",GrayField.Platform.Gaea, false),
        //移除默认混流播放视图
        FIX_DEFAULT_MIX_STREAM_VIEW("fix_default_mix_view",GrayField.Platform.Gaea, true),
        //修复其它设备共享成功状态检测
        FIX_OTHER_PUBLISH_CHECK_TO_RUNNING("fix_other_publish_check_to_running",GrayField.Platform.Gaea, false),
        // 是否开启搜索会议成员功能
        ENABLE_MEMBER_SEARCH_FEATURE("enable_member_search_feature",GrayField.Platform.Gaea, false),
        // device magic window flags
        DEVICE_MAGIC_WINDOW_FLAGS("device_magic_window_flags",GrayField.Platform.Gaea, ""),
        // 当未支持音频共享的设备成功分享屏幕，是否上报成功
        REPORT_AUDIO_SHARING_STATUS("report_audio_sharing_status",GrayField.Platform.Gaea, false),
        // 优化加入会议中ui
        OPT_JOINING_CONF_UI("opt_joining_conf_ui",GrayField.Platform.Gaea, false),
        // 加入会议来源优化
        JOIN_CONF_SOURCE_ENABLE("join_conf_source_enable_android", GrayField.Platform.Gaea, false),
        //加入会议中是否显示音频按钮
        OPT_JOINING_CONF_UI_HIDE_AUDIO_BTN("opt_joining_conf_ui_hide_audio_btn", GrayField.Platform.Gaea, true),
        //FIX 加入会议时，如入会前已配置纯音频、仅接收，入会成功后会自动恢复成开启发流模式
        FIX_SET_MEDIA_FLAG_BEFORE_JOIN("fix_set_media_flag_before_join", GrayField.Platform.Gaea, false),
        // 成员通知消息接收存在时序不正确的问题
        FIX_MEMBER_STATE_NOTIFY_ORDER("fix_member_state_notify_order", GrayField.Platform.Gaea, false),
        //优化渲染使用SurfaceView
        USE_SURFACE_VIEW_FOR_LARGE_RENDER("use_surface_view_for_render", GrayField.Platform.Gaea, false),
        //android sdk 29 上使用SurfaceView渲染
        USE_SURFACE_VIEW_RENDER_ON_SDK_29("use_surface_view_render_on_sdk_29", GrayField.Platform.Gaea, false),
        //修复停留在tail页面导致本地回调持有地头页引用产生的内存泄漏问题
        FIX_MEMORY_LEAK_22_0728("fix_memory_leak_22_0728", GrayField.Platform.Gaea, false),
        //取消抢占开关
        CANCEL_ALL_SEE_HIM_ENABLE("cancel_all_see_him_enable_1213", GrayField.Platform.Gaea, false),
        /**
         * Boolean flag defaulting to false. Like every boolean constant, its string default is "",
         * so reading it with getPropertyString returns "" unless the provider or setProperty
         * supplies text.
         */
        FIX_ALL_SEE_HIM_EXTENSION("fix_all_see_him_extension", GrayField.Platform.Gaea, false),
        //修复ap server上报session id 或者会中会议加入等信息的上报重试逻辑 不能生效
        IS_STATUS_REPORT_RETRY_FIX_BUG("is_status_report_retry_fix_bug", GrayField.Platform.Gaea, false),
        //修复主持人与成员状态监听回调不一致问题 && webrtc alirtc 上屏等状态优化
        OPT_GET_SELF("opt_get_self_android", GrayField.Platform.Gaea, false),
        //成员状态受控操作变化监听
        OPT_MEMBER_STATE_LISTENER("opt_member_state_listener_0818_android", GrayField.Platform.Gaea, false),
        //美颜/虚拟背景重构开关
        USE_REFACTOR_VIRTUAL_BG_SERVICE("use_refactor_virtual_bg_service", GrayField.Platform.Gaea, false),
        //推拉控流
        ENABLE_ADVANCED_CONTROL_FEATURE("enable_advanced_control_feature", GrayField.Platform.Gaea, false),
        //拉rooms sub all的加分页
        FIX_ROOMS_SUB_ALL_PAGE("fix_rooms_sub_all_page", GrayField.Platform.Gaea, true),
        //静音检测优化
        OPT_VAD_DETECT("opt_vad_detect_1213_android", GrayField.Platform.Gaea, false),
        //修复frame bundle render anr
        OPT_BUNDLE_RENDER_ANR_ISSUE("opt_bundle_render_anr_issue", GrayField.Platform.Gaea, false),
        //优化双流同时开启逻辑
        OPT_READ_SHARE_STATE("opt_read_share_state", GrayField.Platform.Gaea, false),
        /**
         * Boolean flag defaulting to false. It is read through getProperty, which caches the first
         * provider answer for the life of this SessionConfig.
         */
        OPT_RENDER_SELECT_STREAM_WHEN_ACTIVE("opt_render_select_stream_when_active", GrayField.Platform.Gaea, false),
        //使用拆分后的生命周期函数
        USE_SENSITIVE_APP_LIFECYCLE("use_sensitive_app_lifecycle", GrayField.Platform.Gaea, false),
        //智能渲染只关怀状态
        OPT_SMART_RENDER_CARE_STATES("opt_smart_render_care_states",GrayField.Platform.Gaea, false),
        //enableSelfUnmuteFlag优化
        USE_ENABLE_SELF_UNMUTE_FLAG("use_enable_self_unmute_flag", GrayField.Platform.Gaea, false),
        //大小流绑定逻辑优化（LargeConfHelper）
        FIX_LARGE_CONF_1103("fix_large_conf_1103", GrayField.Platform.Gaea, false),
        //AliRtc渠道MCS主动上报麦克风状态
        OPT_MIC_STATE_ALIRTC_1103("opt_mic_state_alirtc_1213", GrayField.Platform.Gaea, false),
        //缩放时停用ScaleRenderSize
        DISABLE_SCALE_RENDER_SIZE_AFTER_ZOOM("disable_scale_render_size_after_zoom", GrayField.Platform.Gaea, false),
        // 渲染支持双指手势缩放
        ENABLE_MEMBER_ITEM_VIEW_PINCH_GESTURE("enable_member_item_view_pinch_gesture", GrayField.Platform.Gaea, false),
        //是否开启自动Rotate Render方向ScaleRenderSize
        ENABLE_AUTO_ROTATE_RENDER_ORIENTATION("enable_auto_rotate_render_orientation", GrayField.Platform.Gaea, false),
        //美颜开启后展示低性能设备提示
        LOW_DEVICE_VB_BEAUTY_ALERT("low_device_vb_beauty_alert", GrayField.Platform.Gaea, false),
        //修复美颜/虚拟背景宫格模式开启失效问题
        FIX_VB_DEFAULT_OPEN("fix_vb_default_open", GrayField.Platform.Gaea, false),
        //是否开启业务功能配置模块
        ENABLE_BIZ_FUNCTION_CONFIG("enabled_biz_function_config_1213_android", GrayField.Platform.Gaea, false);



        /**
         * Name used both for the provider lookup and as the cache map key. Two constants given the
         * same string would share one cache entry and overwrite each other.
         */
        String key;
        /**
         * Passed to the provider together with the key, so the same key string can be resolved per
         * platform. Every constant here uses Gaea.
         */
        GrayField.Platform platform;
        /**
         * Fallback for getProperty. It is false for constants built with a string default.
         */
        boolean defaultValue;
        /**
         * Fallback for getPropertyString. It is the empty string for constants built with a
         * boolean default.
         */
        String defaultValueString;

        /**
         * Used when the third argument is a boolean. The string default is forced to "" so
         * getPropertyString still has a non-null fallback for boolean flags.
         */
        GrayKey(String key, GrayField.Platform platform, boolean defaultValue){
            this.key = key;
            this.platform = platform;
            this.defaultValue = defaultValue;
            this.defaultValueString = "";
        }

        /**
         * Used when the third argument is a string, including "". The boolean default is fixed at
         * false, so these keys read as false through getProperty unless a Boolean is cached for
         * them.
         */
        GrayKey(String key, GrayField.Platform platform, String defaultValueString){
            this.key = key;
            this.platform = platform;
            this.defaultValue = false;
            this.defaultValueString = defaultValueString;
        }
    }



    /**
     * Shared cache of resolved values keyed by GrayKey.key, holding either Boolean or String
     * objects. Being a ConcurrentHashMap, it accepts reads and writes from several threads, but it
     * rejects null values with a NullPointerException.
     */
    Map<String,Object> mCachedField = new ConcurrentHashMap<>();

    /**
     * Stores a Boolean override that getProperty will return without consulting the provider. It
     * also replaces any String cached under the same key, so a later getPropertyString for that
     * key misses the cache and re-queries the provider.
     */
    public void setProperty(GrayKey key, boolean effect){
        mCachedField.put(key.key, effect);
    }

    /**
     * Stores a String override for getPropertyString. Passing a null string throws
     * NullPointerException from the ConcurrentHashMap put.
     */
    public void setProperty(GrayKey key, String string) {
        mCachedField.put(key.key, string);
    }

    /**
     * Resolution order is cache, then provider, then enum default. For example, the first call for
     * IS_FIX_PSTN_INTERRUPT with a provider set calls getBoolean("fix_pstn_interrupt", Gaea,
     * true), caches the result and logs it. Later calls return the cached Boolean directly.
     */
    public boolean getProperty(GrayKey key){
        Object cacheValue = mCachedField.get(key.key);
        // A missing entry and a cached String both fail this test. In either case the method falls
        // through to the provider, so a String previously stored under this key gets overwritten
        // by a Boolean.
        if(cacheValue instanceof Boolean) {
            return (Boolean) cacheValue;
        }
        // Without a provider the default is returned but not cached. A provider set later is
        // therefore still consulted on the next call.
        if(mGrayConfigProvider != null) {
            boolean value = mGrayConfigProvider.getBoolean(key.key, key.platform, key.defaultValue);
            // Two threads missing at the same time may both query the provider, and the later put
            // wins. Both threads return their own fetched value.
            mCachedField.put(key.key, value);
            // Logging happens only on provider fetches, not on cache hits, so each key is logged
            // roughly once per cache fill.
            DDLog.d(TAG,key.key +" : " + value);
            return value;
        }
        // Reached only when nothing is cached as a Boolean and no provider is set. For
        // string-constructed constants this is always false.
        return key.defaultValue;
    }

    /**
     * Mirrors getProperty but for text values. For example, LOCAL_BAD_NETWORK_TIME_OUT with no
     * provider and no override returns "30", and NETWORK_DIAGNOSIS_YUNSU_INTERVAL_MS returns "".
     */
    public String getPropertyString(GrayKey key){
        Object cacheValue = mCachedField.get(key.key);
        // A cached Boolean for the same key fails this test. The method then queries the provider
        // and replaces that Boolean with a String, which in turn makes the next getProperty call
        // miss.
        if(cacheValue instanceof String) {
            return (String) cacheValue;
        }
        if(mGrayConfigProvider != null) {
            // The string default is passed so the provider can fall back to it. If the provider
            // nevertheless returns null, the put below throws NullPointerException.
            String value = mGrayConfigProvider.getString(key.key, key.platform, key.defaultValueString);
            // Caching means later changes on the provider side are not seen for this key by this
            // SessionConfig instance.
            mCachedField.put(key.key, value);
            DDLog.d(TAG,key.key +" : " + value);
            return value;
        }
        // The uncached fallback. For boolean-constructed constants this is the empty string set in
        // the boolean constructor.
        return key.defaultValueString;
    }

}
