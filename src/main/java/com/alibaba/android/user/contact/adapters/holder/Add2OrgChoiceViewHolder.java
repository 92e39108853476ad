/*
 * Holds the child views of one row in a list of ways to invite or add people to an organization.
 * The constructor looks up every child view once, and the adapter then sets `choiceType` to pick
 * the row's icon glyph, icon color and title. `updateRedPacketVisibility` reads `choiceType`, so
 * the adapter must set `choiceType` before calling it. Otherwise the red-packet badge stays
 * hidden.
 */
package com.alibaba.android.user.contact.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;

import unnamed.R;

public class Add2OrgChoiceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each constant bundles three Android resource ids: an icon-font glyph string, the color for
     * that glyph, and the row's title string. The constant's order is only declaration order; the
     * adapter decides which rows appear and in what order.
     */
    public enum ChoiceType {
        PatriarchInvite(R.string.icon_school, R.color.ui_common_green1_color, R.string.dt_invite_patriarch),
        DingTalkInner(R.string.icon_dingtalk, R.color.ui_common_blue1_color, R.string.dt_invite_title_share_dingtalk),
        Wechat(R.string.icon_wechat_fill, R.color.ui_common_green1_color, R.string.dt_invite_member_to_organization_by_wechat),
        QQ(R.string.icon_qq_fill, R.color.ui_common_blue1_color, R.string.dt_invite_member_to_organization_by_qq),
        WhatsApp(R.string.icon_whatsapp_fill, R.color.ui_common_green1_color, R.string.dt_invite_member_to_organization_by_whatsapp),
        Facebook(R.string.icon_facebook_fill, R.color.ui_common_blue1_color, R.string.dt_invite_member_to_organization_by_facebook),
        System(R.string.icon_more, R.color.ui_common_blue1_color, R.string.more),
        SMS(R.string.icon_message_fill, R.color.ui_common_green1_color, R.string.dt_invite_member_to_organization_by_sms),
        PhoneContact(R.string.icon_addressbook_fill, R.color.ui_common_green1_color, R.string.dt_user_org_add_people_mode_auto),
        Manually(R.string.icon_writelog_fill, R.color.ui_common_orange1_color, R.string.dt_add_member_to_organization_by_manual_input),
        EntryRegistration(R.string.icon_prform_fill, R.color.ui_common_blue1_color, R.string.dt_invite_write_entry_registration),
        Face2FaceQrScan(R.string.icon_scan_fill, R.color.ui_common_blue1_color, R.string.dt_add_member_to_organization_by_qrcode_face_to_face),
        TEAM_ID(R.string.icon_id, R.color.ui_common_green1_color, R.string.dt_invite_by_org_code),
        Batch(R.string.icon_excel_fill, R.color.ui_common_green1_color, R.string.dt_add_members_to_organization_batch);

        /**
         * These zero defaults never survive, because the enum constructor assigns all three fields
         * for every constant.
         */
        private int mIconFontResId = 0;
        private int mIconFontColorResId = 0;
        private int mTitleStringId = 0;

        ChoiceType(int iconFontResId, int iconFontColorResId, int titleStringId) {
            this.mIconFontResId = iconFontResId;
            this.mIconFontColorResId = iconFontColorResId;
            this.mTitleStringId = titleStringId;
        }

        public final int getIconFontResId() {
            return mIconFontResId;
        }

        public final int getIconFontColorResId() {
            return mIconFontColorResId;
        }

        public final int getTitleStringId() {
            return mTitleStringId;
        }
    }

    /**
     * 分隔线
     */
    public View dividerView;

    /**
     * 图标背景
     */
    public IconFontTextView iconBgView;

    /**
     * 功能图标
     */
    public IconFontTextView iconView;

    /**
     * 功能名称
     */
    public TextView titleView;

    /**
     * 右侧图标
     */
    public IconFontTextView rightIconView;

    /**
     * 红包标识
     */
    public TextView redPacketView;

    /**
     * 提示信息
     */
    public TextView tipView;

    public String label;

    /**
     * 功能类型
     */
    public ChoiceType choiceType;

    public Add2OrgChoiceViewHolder(View itemView) {
        super(itemView);
        // Each cast assumes the row layout declares that id with a matching view type. A layout
        // without one of these ids leaves that field null, and code that touches it will then
        // throw.
        if (itemView != null) {
            dividerView = itemView.findViewById(R.id.v_divider);
            iconBgView = (IconFontTextView) itemView.findViewById(R.id.if_icon_bg);
            iconView = (IconFontTextView) itemView.findViewById(R.id.if_icon);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            rightIconView = (IconFontTextView) itemView.findViewById(R.id.right_icon);
            redPacketView = (TextView) itemView.findViewById(R.id.if_red_packet);
            tipView = (TextView) itemView.findViewById(R.id.tv_tip);
        }
    }

    /**
     * The badge shows only when both conditions hold. For example, Wechat with true makes it
     * VISIBLE, while QQ with true, or Wechat with false, makes it GONE.
     */
    public final void updateRedPacketVisibility(boolean redPacketVisibility) {
        // Calling equals on the constant means a null `choiceType` just compares false and hides
        // the badge, instead of throwing.
        if (ChoiceType.Wechat.equals(choiceType) && redPacketVisibility) {
            redPacketView.setVisibility(View.VISIBLE);
        } else {
            redPacketView.setVisibility(View.GONE);
        }
    }
}
