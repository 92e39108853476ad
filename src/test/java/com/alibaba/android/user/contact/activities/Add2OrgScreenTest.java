/*
 * Opens Add2OrgActivity from its add-member route and checks the list of choices. There is one row
 * per ChoiceType value. The Wechat row shows its title and icon letter, and its red-packet badge
 * is hidden. The route is resolved within the app's own package, and the resolved component is set
 * on the intent before the activity is built from it.
 */
package com.alibaba.android.user.contact.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.user.contact.adapters.holder.Add2OrgChoiceViewHolder;
import com.alibaba.android.user.contact.adapters.holder.Add2OrgChoiceViewHolder.ChoiceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.R;

/** The add-member screen as its route opens it. */
@RunWith(RobolectricTestRunner.class)
public class Add2OrgScreenTest {

    @Test
    public void routeShowsEveryWayWithItsTitleAndTheWechatRowWithoutRedPacketWhileUnavailable() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://client.example/page/org/add_member"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits resolution to this app, and the explicit component makes the built
        // activity match what the route resolves to.
        intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0)
                .getComponentInfo().getComponentName());
        // visible() attaches the window, so the RecyclerView lays out and binds view holders.
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        Activity screen = Robolectric.buildActivity(Add2OrgActivity.class, intent).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.add2org_choice_list);
        assertEquals(ChoiceType.values().length, list.getAdapter().getItemCount());
        // The adapter position equals the enum ordinal, so rows follow ChoiceType's declaration
        // order.
        Add2OrgChoiceViewHolder wechat = (Add2OrgChoiceViewHolder) list.findViewHolderForAdapterPosition(ChoiceType.Wechat.ordinal());
        assertEquals("Invite by WeChat", wechat.titleView.getText().toString());
        assertEquals("W", wechat.iconView.getText().toString());
        // The red-packet module is absent, so the badge stays hidden.
        assertEquals(View.GONE, wechat.redPacketView.getVisibility());
    }
}
