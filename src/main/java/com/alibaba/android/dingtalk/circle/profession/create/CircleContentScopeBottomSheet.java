/*
 * Reuses the subscribe-action bottom sheet's layout and relabels its first two options as
 * content-scope choices, a public option and a colleague-and-friend option, each shown with a
 * subtitle.
 */
package com.alibaba.android.dingtalk.circle.profession.create;

import android.view.View;

import com.alibaba.android.dingtalk.circle.profession.widget.ProfessionCircleSubscribeActionBottomSheet;

import unnamed.R;

public class CircleContentScopeBottomSheet extends ProfessionCircleSubscribeActionBottomSheet {

    public CircleContentScopeBottomSheet() {
    }

    @Override
    public final void bindScopeOptions(View view) {
        // The parent binding runs first, so the texts, colours and visibility set below replace
        // whatever it applied to the first two options.
        super.bindScopeOptions(view);

        // Both rows and both subtitles are forced visible; titles use the level-1 base colour and
        // subtitles the level-3 one.
        firstOptionLayout.setVisibility(View.VISIBLE);
        firstOptionTitle.setText(R.string.dt_circle_content_scope_public);
        firstOptionTitle.setTextColor(getResources().getColor(R.color.ui_common_level1_base_color));
        firstOptionSubtitle.setText(R.string.dt_circle_post_scope_all_subtitle);
        firstOptionSubtitle.setTextColor(getResources().getColor(R.color.ui_common_level3_base_color));
        firstOptionSubtitle.setVisibility(View.VISIBLE);

        secondOptionLayout.setVisibility(View.VISIBLE);
        secondOptionTitle.setText(R.string.dt_circle_content_scope_mate_friend);
        secondOptionTitle.setTextColor(getResources().getColor(R.color.ui_common_level1_base_color));
        secondOptionSubtitle.setText(R.string.dt_circle_post_scope_mate_subtitle);
        secondOptionSubtitle.setTextColor(getResources().getColor(R.color.ui_common_level3_base_color));
        secondOptionSubtitle.setVisibility(View.VISIBLE);
    }
}
