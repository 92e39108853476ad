/*
 * Robolectric tests that build the home activity and check three areas. The first is which tab
 * labels carry a badge, meaning an end compound drawable. The second is how the header follows a
 * theme change and the loss of the network. The third is how a conversation row switches its
 * line-break strategy by text length, plus the empty view's text. Each test builds its own
 * activity. The badge test writes preferences and then calls notifyConfigChanged so the helper
 * reads them again. badges turns the four tabs into a string of '0' and '1' in TABS order.
 */
package com.alibaba.android.rimet.biz.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.text.Layout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.views.ContactEmptyView;

import com.alibaba.android.dingtalkbase.themes.CustomThemeManager;
import com.alibaba.android.dingtalkbase.themes.CustomThemeObject;
import com.alibaba.android.rimet.R;
import com.alibaba.android.rimet.biz.home.v2.unread.TabBadgeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeWidgetsTest {

    /**
     * Fixed tab order read by badges: character i of the badge string belongs to entry i here, so
     * "0100" means only the mail tab shows a badge.
     */
    private static final int[] TABS = {R.id.home_tab_todo, R.id.home_tab_mail, R.id.home_tab_docs, R.id.home_tab_feeds};

    @Test
    public void tabBadgesFollowTheBuiltInListThenTheUsersStoredSet() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With nothing stored, all four tabs show a badge.
        assertEquals("1111", badges(home));

        // Once the config key is stored, only the signed-in user's set counts.
        SpUtils.getPreferences(home).edit().putString("key_sp_coop_tab_badge_config", "")
                .putStringSet("0key_sp_coop_tab_badge_config", Collections.singleton("hometab_app_badge_mail")).commit();
        // The helper is told to read the preferences again after the commit, so only the stored
        // set's single mail entry keeps a badge: "0100".
        TabBadgeHelper.getInstance().notifyConfigChanged();
        assertEquals("0100", badges(home));

        // The unprefixed key stays while the "0"-prefixed set is removed, so the config still
        // counts as stored but lists nothing, and no tab keeps a badge: "0000".
        SpUtils.getPreferences(home).edit().remove("0key_sp_coop_tab_badge_config").commit();
        TabBadgeHelper.getInstance().notifyConfigChanged();
        assertEquals("0000", badges(home));
    }

    @Test
    public void headerFollowsTheSkinAndTheNetwork() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View header = home.findViewById(R.id.home_header);
        TextView tip = home.findViewById(R.id.home_header_network_tip);
        assertEquals(View.GONE, tip.getVisibility());

        // The asserts show that the theme object's first colour becomes the header background,
        // read back as a ColorDrawable, and its second becomes the title's text colour.
        CustomThemeManager.getInstance().changeTheme(new CustomThemeObject(0xff1e88e5, 0xffffffff));
        assertEquals(0xff1e88e5, ((ColorDrawable) header.getBackground()).getColor());
        assertEquals(0xffffffff, ((TextView) home.findViewById(R.id.home_header_title)).getCurrentTextColor());

        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network and broadcasting CONNECTIVITY_ACTION takes the app offline.
        // The main looper is idled so the receiver has run before the tip's visibility is read.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tip.getVisibility());
    }

    @Test
    public void rowsLayLongTitlesOutSimplyAndTheEmptyStateSaysSo() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = home.findViewById(R.id.home_conversation_list);
        // Row 0 comes straight from the adapter, so the list must hold at least one item. Its
        // starting break strategy is kept so it can be compared once short text is set again.
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        int chosen = row.getBreakStrategy();
        // new char[401] is filled with '\0', and replacing that with 'a' gives 401 letters. That
        // length moves the row to BREAK_STRATEGY_SIMPLE, and short text restores the kept
        // strategy.
        row.setText(new String(new char[401]).replace('\0', 'a'));
        assertEquals(Layout.BREAK_STRATEGY_SIMPLE, row.getBreakStrategy());
        row.setText("Alice Chen");
        assertEquals(chosen, row.getBreakStrategy());

        ContactEmptyView empty = home.findViewById(R.id.home_empty);
        assertEquals("No conversations", ((TextView) empty.findViewById(R.id.tv_empty)).getText().toString());
    }

    private static String badges(Activity home) {
        StringBuilder sb = new StringBuilder();
        for (int id : TABS) {
            // Index 2 of getCompoundDrawables is the end drawable: a drawable gives '1', null
            // gives '0'.
            sb.append(((TextView) home.findViewById(id)).getCompoundDrawables()[2] == null ? '0' : '1');
        }
        return sb.toString();
    }
}
