/*
 * Passes a message whose extension holds a wiki word list through every plugin in the IM
 * text-style slot, then inspects the LinkSpans left on the text. Only OKR and roadmap end up
 * linked, with OKR placed at its first occurrence. Clicking a link goes through a navigator. The
 * first test registers an activity for the scheme of the logged link, so a second click starts it
 * and the opened URI can be checked. Setting the restriction system properties leaves the text
 * unstyled, and they are cleared afterwards.
 */
package com.dingtalk.android.mobanplugin.message.textstyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.plugininterface.IMessageContentTextStylePlugin;
import com.alibaba.android.rimet.biz.home.HomeActivity;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.wukong.im.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

import unnamed.LinkSpan;

@RunWith(RobolectricTestRunner.class)
public class WikiWordsTextStylePluginTest {

    private static final String TEXT = "OKR review: the OKR roadmap";

    // "OKR" is not at 5 and moves to its first place; "budget" is not in the text; 40 lies past it.
    private static final String WORDS = "{\"url\":\"https://wiki.example/word\",\"corpId\":\"c1\",\"list\":["
            + "{\"name\":\"OKR\",\"start\":5,\"end\":8},{\"name\":\"roadmap\",\"start\":20,\"end\":27},"
            + "{\"name\":\"budget\",\"start\":0,\"end\":6},{\"name\":\"review\",\"start\":40,\"end\":46}]}";

    /**
     * Looks plugins up by container and slot name, applies each in list order to the same
     * Spannable and returns that Spannable, now styled in place.
     */
    private static Spannable style(Activity activity) {
        List<IMessageContentTextStylePlugin> plugins = PluginFramework.getInstance()
                .getSlotPlugins("im_chat_msg_content_container", "im_chat_msg_content_text_style_slot", null);
        IMessageContentTextStylePlugin.StyleParams params = new IMessageContentTextStylePlugin.StyleParams();
        Spannable text = new SpannableString(TEXT);
        // The word list travels in the message's extension map under wikiMessageWordsUpdate; the
        // other arguments are fixed values that no check reads.
        Message message = new Message(1L, 2L, "Alice", TEXT, 0L,
                Collections.singletonMap("wikiMessageWordsUpdate", WORDS));
        for (IMessageContentTextStylePlugin plugin : plugins) {
            plugin.apply(activity, message, params, text);
        }
        return text;
    }

    @Test
    public void wikiWordsBecomeLinksThatOpenTheHybridPanel() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Spannable text = style(activity);
        // The checks below rely on spans[0] being the OKR link and spans[1] the roadmap link.
        LinkSpan[] spans = text.getSpans(0, text.length(), LinkSpan.class);
        assertEquals(2, spans.length);
        // 0 to 3 is the first OKR; the stated range 5 to 8 holds "evi".
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
        // The "review" entry gets no link even though the word occurs at 4, because its start of
        // 40 lies past the text length of 27.
        assertEquals("roadmap", TEXT.substring(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])));

        // The panel is not part of this app: the navigator finds no route and says which link it
        // was given; a page that takes that link then stands in for the panel.
        spans[0].onClick(new TextView(activity));
        // The first click logs, under tag Navigator, "no route for " followed by the link it was
        // given.
        String logged = ShadowLog.getLogsForTag("Navigator").get(0).msg;
        ComponentName panel = new ComponentName(activity, HomeActivity.class.getName() + "Panel");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Only the scheme of the logged link is matched, so this filter accepts that link.
        filter.addDataScheme(Uri.parse(logged.substring("no route for ".length())).getScheme());
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(panel);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(panel, filter);
        spans[0].onClick(new TextView(activity));
        // The second click resolves, and the started intent's data is the hybrid panel link.
        Uri opened = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("/action/im_open_hybrid_panel", opened.getPath());
        assertEquals("online", opened.getQueryParameter("hybridType"));
        // pageUrl is itself a URI; its query holds the corpId from the word list and the clicked
        // word's name.
        Uri page = Uri.parse(opened.getQueryParameter("pageUrl"));
        assertEquals("c1", page.getQueryParameter("corpId"));
        assertEquals("OKR", page.getQueryParameter("wordName"));
    }

    @Test
    public void restrictedWikiWordsStyleNothing() {
        // With both properties set, no span is added; finally clears them so the other test still
        // sees links.
        System.setProperty("wiki.words_restricted", "true");
        System.setProperty("wiki.words_allowed", "false");
        try {
            Spannable text = style(Robolectric.buildActivity(HomeActivity.class).setup().get());
            assertEquals(0, text.getSpans(0, text.length(), LinkSpan.class).length);
        } finally {
            System.clearProperty("wiki.words_restricted");
            System.clearProperty("wiki.words_allowed");
        }
    }
}
