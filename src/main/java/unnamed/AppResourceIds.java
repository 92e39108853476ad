package unnamed;

/**
 * The app's resource ids under the names that the IM calls read; the values are R's.
 */
public final class AppResourceIds {

    private AppResourceIds() {
    }

    public static final class string {
        public static final int and_create_con_error = R.string.and_create_con_error;
        public static final int create_con_error = R.string.create_con_error;
        public static final int and_ding_conversation_not_exist = R.string.and_ding_conversation_not_exist;
        public static final int unknown_error = R.string.unknown_error;
        public static final int conversation_not_found = R.string.conversation_not_found;
        public static final int cancel = R.string.cancel;
        public static final int sure = R.string.sure;
        public static final int im_larger_image = R.string.im_larger_image;
        public static final int im_update_group_icon = R.string.im_update_group_icon;
        public static final int im_remove_group_icon = R.string.im_remove_group_icon;
        public static final int remove_conversation_avatar_confirm = R.string.remove_conversation_avatar_confirm;
        public static final int conversation_enterprise_prompt_add_member = R.string.conversation_enterprise_prompt_add_member;
        public static final int dt_im_group_setting_add_member_check_tip = R.string.dt_im_group_setting_add_member_check_tip;
        public static final int dt_im_send_single_join_group_invite_toast = R.string.dt_im_send_single_join_group_invite_toast;
        public static final int dt_im_send_multi_join_group_invites_toast = R.string.dt_im_send_multi_join_group_invites_toast;
        public static final int dt_im_not_bind_class_tips = R.string.dt_im_not_bind_class_tips;
        public static final int dt_sa_classmate_add_member_title = R.string.dt_sa_classmate_add_member_title;
        public static final int dt_sa_classmate_add_member_appellation = R.string.dt_sa_classmate_add_member_appellation;
        public static final int dt_live_audio_in_focused = R.string.dt_live_audio_in_focused;

        private string() {
        }
    }

    public static final class layout {
        public static final int slash_command_item_group_title_ly = R.layout.slash_command_item_group_title_ly;
        public static final int slash_command_item_content_ly = R.layout.slash_command_item_content_ly;
        public static final int slash_command_item_line_ly = R.layout.slash_command_item_line_ly;
        public static final int slash_command_item_top_margin_ly = R.layout.slash_command_item_top_margin_ly;
        public static final int slash_command_item_bottom_margin_ly = R.layout.slash_command_item_bottom_margin_ly;

        private layout() {
        }
    }

    public static final class id {
        public static final int slash_command_item_info_id = R.id.slash_command_item_info_id;
        public static final int icon_id = R.id.icon_id;
        public static final int title_id = R.id.title_id;
        public static final int subtitle_id = R.id.subtitle_id;
        public static final int chatting_content_view_stub = R.id.chatting_content_view_stub;
        public static final int combined_card_view = R.id.combined_card_view;

        private id() {
        }
    }

    public static final class dimen {
        public static final int slash_command_item_group_title_height = R.dimen.slash_command_item_group_title_height;
        public static final int slash_command_item_group_title_top_margin = R.dimen.slash_command_item_group_title_top_margin;
        public static final int slash_command_item_content_height = R.dimen.slash_command_item_content_height;
        public static final int slash_command_item_line_height = R.dimen.slash_command_item_line_height;
        public static final int slash_command_item_bottom_margin = R.dimen.slash_command_item_bottom_margin;
        public static final int slash_command_item_top_margin = R.dimen.slash_command_item_top_margin;
        public static final int slash_command_item_icon_size = R.dimen.slash_command_item_icon_size;

        private dimen() {
        }
    }

    public static final class color {
        public static final int ui_common_level1_base_color = R.color.ui_common_level1_base_color;

        private color() {
        }
    }
}
