/*
 * Adds tappable links over wiki terms in a message's text when feature flags allow it. The term
 * list, link URL and corpId come from the message's memory cache, or else from JSON in its
 * "wikiMessageWordsUpdate" extension. Each term is checked against the text at its stored offsets,
 * or relocated to its first occurrence, before a LinkSpan is set. Tapping the span builds a URL
 * carrying corpId and the term name, then opens it either directly or wrapped in a hybrid-panel
 * deep link, depending on a flag read once at class load.
 */
package com.dingtalk.android.mobanplugin.message.textstyle;

import android.app.Activity;
import android.net.Uri;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalkim.plugininterface.IMessageContentTextStylePlugin;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.wukong.im.Message;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.CollectionUtils;
import unnamed.FeatureFlags;
import unnamed.JsonUtils;
import unnamed.LinkSpan;
import unnamed.UriNavigator;
import unnamed.ViewUtils;

@RegisterPlugin("im_message_wiki_words_text_style")
public class WikiWordsTextStylePlugin implements IMessageContentTextStylePlugin {

    /**
     * Read once when the class loads, so a flag change takes effect only after the process
     * restarts.
     */
    private static final boolean newPanelEnabled = FeatureFlags.isWikiNewPanelEnabled();

    @Override
    public void apply(final Activity activity, final Message message, IMessageContentTextStylePlugin.StyleParams params, Spannable spannable) {
        // When wiki words are restricted, styling runs only if they are also allowed.
        if (FeatureFlags.isWikiWordsRestricted() && !FeatureFlags.isWikiWordsAllowed()) {
            return;
        }
        // The cached object wins; the extension JSON is parsed only when the cache is empty, and
        // an empty extension ends styling.
        WikiMessageWords wikiMessageWords = (WikiMessageWords) message.getMemoryCache("wikiMessageWordsUpdate");
        if (wikiMessageWords == null) {
            String wikiWords = message.extension("wikiMessageWordsUpdate");
            if (!TextUtils.isEmpty(wikiWords)) {
                wikiMessageWords = JsonUtils.fromJson(wikiWords, WikiMessageWords.class);
            } else {
                return;
            }
        }
        // The parse may yield null, and a link cannot be built without terms, url and corpId.
        if (wikiMessageWords == null || CollectionUtils.isEmpty(wikiMessageWords.wordList) || TextUtils.isEmpty(wikiMessageWords.url) || TextUtils.isEmpty(wikiMessageWords.corpId)) {
            return;
        }
        int length = spannable.length();
        for (final WikiMessageWords.WikiWord word : wikiMessageWords.wordList) {
            if (word == null || TextUtils.isEmpty(word.name)) {
                continue;
            }
            // Offsets outside the text are skipped, and start must be strictly below length: for a
            // 10-character text, start 10 is skipped.
            if (word.start < 0 || word.start > length || word.end < 0 || word.end > length || word.start >= length) {
                continue;
            }
            String text = spannable.toString();
            // regionMatches returns false instead of throwing when the name would run past the end
            // of the text.
            boolean matched = text.regionMatches(word.start, word.name, 0, word.name.length());
            if (!matched) {
                // Fall back to the first occurrence of the word in the text
                int fixStart = text.indexOf(word.name);
                // The word object is rewritten in place, so a cached object keeps the corrected
                // offsets for later calls.
                if (fixStart >= 0) {
                    word.start = fixStart;
                    word.end = word.start + word.name.length();
                } else {
                    continue;
                }
            }

            // Effectively-final alias so the anonymous click listener can capture the parsed
            // payload.
            final WikiMessageWords linkWords = wikiMessageWords;
            spannable.setSpan(new LinkSpan(params.linkColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored unless the view sits in a live Activity.
                    if (v == null || !(v.getContext() instanceof Activity)) {
                        return;
                    }
                    if (!ActivityChecker.isActivityAlive((Activity) v.getContext())) {
                        return;
                    }
                    // Blocks further clicks on the same view for 500 ms.
                    ViewUtils.preventRepeatClick(v, 500L);
                    Uri.Builder builder = Uri.parse(linkWords.url).buildUpon();
                    builder.appendQueryParameter("corpId", linkWords.corpId);
                    builder.appendQueryParameter("wordName", word.name);

                    String url;
                    // With the new panel the URL gets newPanel=true and is opened as is; otherwise
                    // it is URL-encoded into the pageUrl parameter of a hybrid-panel deep link.
                    if (newPanelEnabled) {
                        builder.appendQueryParameter("newPanel", Boolean.TRUE.toString());
                        url = builder.toString();
                    } else {
                        DDStringBuilder deepLink = new DDStringBuilder("dingtalk://dingtalkclient/action/im_open_hybrid_panel?hybridType=online&pageUrl=");
                        deepLink.append(URLEncoder.encode(builder.toString()));
                        url = deepLink.toString();
                    }
                    if (newPanelEnabled) {
                        // Uses the activity passed to apply, not the view's context, and casts it
                        // to FragmentActivity.
                        UriNavigator.open((FragmentActivity) activity, Uri.parse(url));
                    } else {
                        Navigator navigator = (Navigator) Doraemon.getArtifact("NAVIGATOR");
                        navigator.from(activity).to(url);
                    }
                }
            }), word.start, word.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Payload model for the JSON extension; the JSON key "list" maps to wordList.
     */
    public static class WikiMessageWords implements Serializable {
        public String url;
        public String corpId;
        @JSONField(name = "list")
        public List<WikiWord> wordList;

        public static class WikiWord implements Serializable {
            public String name;
            /**
             * Offsets into the message text, used as setSpan start and end.
             */
            public int start;
            public int end;
        }
    }
}
