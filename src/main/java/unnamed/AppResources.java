/*
 * Mirrors R ids for the live module in three nested holders, drawable, color and string; each
 * field is a static final int copied from the R field of the same name, so a lookup here gives
 * exactly R's id.
 */
package unnamed;

/**
 * The live module's resource ids, as R holds them.
 */
public final class AppResources {

    /**
     * These holders declare no constructor, so unlike those in AppResourceIds they keep Java's
     * default one.
     */
    public static final class drawable {
        public static final int avsdk_video_btn_pause = R.drawable.avsdk_video_btn_pause;
        public static final int avsdk_video_btn_start = R.drawable.avsdk_video_btn_start;
        /**
         * One image per permission case named in the field: normal group, create team, org
         * certification and personal certification.
         */
        public static final int live_permission_normal_group = R.drawable.live_permission_normal_group;
        public static final int live_permission_create_team = R.drawable.live_permission_create_team;
        public static final int live_permission_org_certification = R.drawable.live_permission_org_certification;
        public static final int live_permission_personal_certification = R.drawable.live_permission_personal_certification;
    }

    public static final class color {
        public static final int ui_common_blue1_color = R.color.ui_common_blue1_color;
        /**
         * ActionSheetItemStyle returns this id, and ActionSheetAdapter resolves it with
         * Activity.getColor for every row's text; AppResourceIds.color holds the same R id.
         */
        public static final int ui_common_level1_base_color = R.color.ui_common_level1_base_color;
    }

    /**
     * Field names equal the R names on the right, so renaming a field touches only its callers,
     * while each R name must stay the resource's own.
     */
    public static final class string {
        public static final int dt_lv_replay_failed = R.string.dt_lv_replay_failed;
        public static final int dt_common_cancel = R.string.dt_common_cancel;
        public static final int dt_common_error_no_permission = R.string.dt_common_error_no_permission;
        public static final int dt_common_i_know = R.string.dt_common_i_know;
        public static final int dt_live_continue_live = R.string.dt_live_continue_live;
        public static final int dt_live_create_live_v2 = R.string.dt_live_create_live_v2;
        public static final int dt_live_device_not_support_mcs_live = R.string.dt_live_device_not_support_mcs_live;
        public static final int dt_live_recover_live_alert_title = R.string.dt_live_recover_live_alert_title;
        public static final int dt_live_resume_my_live_alert_message = R.string.dt_live_resume_my_live_alert_message;
        public static final int dt_lv_auth_org_to_start = R.string.dt_lv_auth_org_to_start;
        public static final int dt_lv_create_or_join_team = R.string.dt_lv_create_or_join_team;
        public static final int dt_lv_create_or_join_team_message = R.string.dt_lv_create_or_join_team_message;
        public static final int dt_lv_do_later = R.string.dt_lv_do_later;
        public static final int dt_lv_group_not_inner_alert_desc = R.string.dt_lv_group_not_inner_alert_desc;
        /**
         * The name is spelled exactly as the resource is, since the initialiser reads R by this
         * name.
         */
        public static final int dt_lv_group_not_inner_alertt_title = R.string.dt_lv_group_not_inner_alertt_title;
        public static final int dt_lv_live_error_network = R.string.dt_lv_live_error_network;
        public static final int dt_lv_org_manager_auth_alert_confirm = R.string.dt_lv_org_manager_auth_alert_confirm;
        public static final int dt_lv_org_manager_auth_alert_desc = R.string.dt_lv_org_manager_auth_alert_desc;
        public static final int dt_lv_realname_alert_desc = R.string.dt_lv_realname_alert_desc;
        public static final int dt_lv_realname_alert_title = R.string.dt_lv_realname_alert_title;
        public static final int dt_lv_started_on_other_device_v2 = R.string.dt_lv_started_on_other_device_v2;
        public static final int dt_lv_stop_live = R.string.dt_lv_stop_live;
        public static final int dt_lv_view_details = R.string.dt_lv_view_details;
        public static final int dt_mail_create_team = R.string.dt_mail_create_team;
        public static final int dt_live_anchor_disable_praise = R.string.dt_live_anchor_disable_praise;
        public static final int dt_live_thumb_up_disable_tips = R.string.dt_live_thumb_up_disable_tips;
        /**
         * Three texts for live features that are unavailable: sharing without permission, and
         * snapshot or background play during projection.
         */
        public static final int dt_lv_live_setting_share_no_permission = R.string.dt_lv_live_setting_share_no_permission;
        public static final int dt_live_snapshot_disable_projection = R.string.dt_live_snapshot_disable_projection;
        public static final int dt_live_bg_play_disable_projection = R.string.dt_live_bg_play_disable_projection;
        public static final int dt_common_video_to_text = R.string.dt_common_video_to_text;
        /**
         * The flash minutes strings cover the convert success, convert in progress and request
         * failed cases.
         */
        public static final int dt_flash_minutes_live_convert_success_tip = R.string.dt_flash_minutes_live_convert_success_tip;
        public static final int dt_flash_minutes_live_convert_ing_tip = R.string.dt_flash_minutes_live_convert_ing_tip;
        public static final int dt_flash_minutes_request_fail = R.string.dt_flash_minutes_request_fail;
    }
}
