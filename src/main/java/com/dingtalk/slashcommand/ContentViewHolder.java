/*
 * Fills one slash command row from a SlashCommandItem. It loads an icon at a fixed square size and
 * picks the icon URL and title color by theme. Inside a chat activity the title and subtitle
 * switch to their chat versions. It also reports an exposure event once per key, using the
 * exposure list that the adapter passes to every bind.
 */
package com.dingtalk.slashcommand;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.dingtalkui.dark.ThemeHelper;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;
import com.alibaba.laiwang.photokit.rules.TFSImageStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.ImageUrlHelper;
import unnamed.AppResourceIds;
import unnamed.SlashCommandItem;

/**
 * a concrete item view holder implementation
 */
public class ContentViewHolder extends SlashCommandViewHolder<SlashCommandItem> {
    /**
     * imageView: icon
     */
    private ImageView icon;

    /**
     * textView: title
     */
    private TextView title;

    /**
     * textView: subtitle
     */
    private TextView subtitle;

    /**
     * imageLoader
     */
    private ImageMagician imageLoader;

    /**
     * slash command item icon size
     */
    private int iconSize;

    @Override
    public final void bind(SlashCommandItem data, List<String> indicator) {
        boolean darkMode = ThemeHelper.isDarkMode();

        // pick icon url by theme
        String url = data.iconUrl;
        // In dark mode the dark icon URL is used in place of the default one.
        if (darkMode) {
            url = data.darkIconUrl;
        }

        String iconUrl = ImageUrlHelper.resolve(url);
        TFSImageStrategy strategy = TFSImageStrategy.getInstance();
        // Width and height both come from iconSize, which the constructor reads from a dimension
        // resource, so each icon is requested as a square of that pixel size.
        iconUrl = strategy.getSizedUrl(iconUrl, iconSize, iconSize, true);
        imageLoader.setImageDrawable(icon, iconUrl, null, 8, false, false, null);

        // calculate title
        SlashCommandItem item = data;
        String name;
        if (ActivityChecker.isChatActivity()) {
           name = item.chatName;
        }
        else {
            name = item.name;
        }
        title.setText(name);

        // calculate ut
        String key = data.key;
        // The indicator is the adapter's shared exposedKeys list, cleared only in setItems. Adding
        // the key before reporting means a row rebound while scrolling reports once per item set.
        // Items with an empty or null key are never reported.
        if (!TextUtils.isEmpty(key) && !indicator.contains(key)) {
            indicator.add(key);
            Map<String, String> utArgs = new HashMap<>();
            utArgs.put("name", name);
            DoraemonUT.exposureManual("Page_Shortcuts_Slashcommand", null, null, null, utArgs);
        }

        // calculate title color
        int titleColor = Color.TRANSPARENT;
        if (darkMode) {
            titleColor = data.darkTitleColor;
        } else {
            titleColor = data.titleColor;
        }

        // Transparent (0) is read as "no color configured" and replaced by the theme's level-1
        // base color, so an item cannot ask for a fully transparent title.
        if (titleColor == Color.TRANSPARENT) {
            titleColor = ContextCompat.getColor(title.getContext(), AppResourceIds.color.ui_common_level1_base_color);
        }

        title.setTextColor(titleColor);

        // This uses the same chat-activity test as the title, so the title and subtitle switch
        // together.
        subtitle.setText (ActivityChecker.isChatActivity() ? data.chatSubtitle : data.subtitle);
    }

    /**
     * store subviews
     * @param itemView itemView
     */
    public ContentViewHolder(View itemView) {
        super(itemView);

        this.icon = itemView.findViewById(AppResourceIds.id.icon_id);
        this.title = itemView.findViewById(AppResourceIds.id.title_id);
        this.subtitle = itemView.findViewById(AppResourceIds.id.subtitle_id);
        // The image loader comes from the Doraemon artifact registry under the IMAGE key and is
        // cast to ImageMagician.
        this.imageLoader = (ImageMagician) Doraemon.getArtifact("IMAGE");

        this.iconSize = itemView.getResources().getDimensionPixelSize(AppResourceIds.dimen.slash_command_item_icon_size);
    }
}
