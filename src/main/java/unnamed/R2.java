/*
 * Mirrors some of R's ids under nested classes named like R's own: layout, id, style, color and
 * drawable. Each field takes the value of R's field of the same name, so a rename in R fails to
 * compile here.
 */
package unnamed;

/** The resource ids of the base widgets under a second holder name, with R's values. */
public final class R2 {

    public static final class layout {
        /**
         * Each of these gets R's value when the class is initialized, or at compile time if R's
         * field is a constant. In that case the value is inlined into callers, who must be
         * recompiled whenever R changes.
         */
        public static final int view_rimet_contact_empty = R.layout.view_rimet_contact_empty;
        public static final int dt_custom_dialog = R.layout.dt_custom_dialog;
        public static final int custom_dialog_v3 = R.layout.custom_dialog_v3;
        public static final int layout_input_panel_image_item = R.layout.layout_input_panel_image_item;
    }

    public static final class id {
        /**
         * These are plain ints. A field mapped to the wrong R id still compiles and shows up only
         * at runtime, for example as findViewById returning null.
         */
        public static final int image1 = R.id.image1;
        public static final int tv_empty = R.id.tv_empty;
        public static final int tv_empty_description = R.id.tv_empty_description;
        public static final int tv_extended_description = R.id.tv_extended_description;
        public static final int ll_start_chat = R.id.ll_start_chat;
        public static final int btn_right_text = R.id.btn_right_text;
        public static final int tv_tip_title = R.id.tv_tip_title;
        public static final int tv_tips = R.id.tv_tips;
        public static final int tv_tip_title_1 = R.id.tv_tip_title_1;
        public static final int img = R.id.img;
        public static final int img_close = R.id.img_close;
        public static final int btn_left_text = R.id.btn_left_text;
        public static final int ll_cancel = R.id.ll_cancel;
        public static final int ll_bottom_items = R.id.ll_bottom_items;
        public static final int iv = R.id.iv;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_message = R.id.tv_message;
        public static final int btn_left = R.id.btn_left;
        public static final int btn_right = R.id.btn_right;
        public static final int btn_layout = R.id.btn_layout;
        public static final int btn_divider = R.id.btn_divider;
        public static final int input_panel_iv_image = R.id.input_panel_iv_image;
        public static final int input_panel_tv_length = R.id.input_panel_tv_length;
        public static final int input_panel_fl_del = R.id.input_panel_fl_del;
        public static final int rl_input_panel_iv_image = R.id.rl_input_panel_iv_image;
    }

    public static final class style {
        /**
         * A style id, kept in the same nested-class layout as R so code can switch between R and
         * R2 by the holder name alone.
         */
        public static final int CustomDialog = R.style.CustomDialog;
    }

    public static final class color {
        /**
         * Color ids, to be resolved through Resources. The drawable ids below are plain ids in the
         * same way.
         */
        public static final int dialog_btn_text_color = R.color.dialog_btn_text_color;
        public static final int divider_line_color = R.color.divider_line_color;
    }

    public static final class drawable {
        public static final int label_selector_radius_bottom = R.drawable.label_selector_radius_bottom;
        public static final int label_selector_radius_none = R.drawable.label_selector_radius_none;
    }
}
