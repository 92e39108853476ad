/*
 * Drives ConversationSettingsActivity on fixture group conversations and checks the group picture
 * menu, member adding and the classmate-group add path. `open` builds the page through its full
 * setup, `pick` taps a row of the list dialog that is showing, and the tests read the
 * conversation's state back through `MsgForwardActivityTest.conversation`. Dialog buttons and
 * server work finish on the main looper, so tests drain it before checking results. `setUp` sets
 * "app.uid" to 20001 and "app.nick" to "Dana", and `tearDown` clears both.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.user.contact.activities.PickMembersActivity;
import com.alibaba.wukong.im.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConversationSettingsActivityTest {

    @Before
    public void setUp() {
        System.setProperty("app.uid", "20001");
        System.setProperty("app.nick", "Dana");
    }

    @After
    public void tearDown() {
        System.clearProperty("app.uid");
        System.clearProperty("app.nick");
    }

    @Test
    public void theOwnerChangesAndRemovesTheGroupPictureOthersOfAnOwnerOnlyGroupOnlySeeIt() {
        ConversationSettingsActivity page = open("g:30002");
        // The "my nick" field shows the nick taken from the "app.nick" property.
        assertEquals("Dana", ((TextView) page.findViewById(unnamed.R.id.conversation_settings_my_nick)).getText().toString());
        page.avatarView.performClick();
        // No picture yet: only "change".
        assertEquals(1, pick(0));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Hands a picked image Uri back as the chooser's result; the page sets it as the avatar's
        // media id and a tip message is added to the group.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/7")));
        assertEquals("content://pics/7", page.avatarView.getMediaId());
        List<Message> tips = MsgForwardActivityTest.conversation("g:30002").messages();
        assertEquals("The group picture was changed", tips.get(tips.size() - 1).text());

        page.avatarView.performClick();
        // Once a picture is set, the menu has three rows; the third leads to a confirmation dialog
        // whose positive button clears the picture.
        assertEquals(3, pick(2));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The clearing completes through posted work, so the looper is drained before the icon and
        // media id are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MsgForwardActivityTest.conversation("g:30002").groupIcon());
        assertNull(page.avatarView.getMediaId());

        // In g:30003 a click is expected to show the picture large in a dialog rather than open
        // the menu; the dialog's avatar holds "hiking-pic".
        ConversationSettingsActivity other = open("g:30003");
        other.avatarView.performClick();
        Dialog large = ShadowDialog.getLatestDialog();
        assertEquals("hiking-pic", findAvatar(large).getMediaId());
    }

    @Test
    public void addingOutsidersToAnOrgGroupAsksFirstThenTellsWhoMustAccept() {
        ConversationSettingsActivity page = open("g:30002");
        // Calls `onActivityResult` directly with the chosen ids in a long array under
        // "choose_user_ids", skipping the picker screen.
        page.onActivityResult(ConversationSettingsActivity.REQUEST_ADD_MEMBER, Activity.RESULT_OK,
                new Intent().putExtra("choose_user_ids", new long[] {20003}));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Nothing is added while the prompt is open; the outsider joins only after the positive
        // button is pressed.
        assertTrue(MsgForwardActivityTest.conversation("g:30002").members().isEmpty());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MsgForwardActivityTest.conversation("g:30002").members().contains(20003L));
        assertEquals("An invitation was sent; the user joins once they accept", ShadowToast.getTextOfLatestToast());

        // A user of the org is added without asking.
        page.onActivityResult(ConversationSettingsActivity.REQUEST_ADD_MEMBER, Activity.RESULT_OK,
                new Intent().putExtra("choose_user_ids", new long[] {20002}));
        // 20002 is added as soon as the result arrives, with no prompt in between.
        assertTrue(MsgForwardActivityTest.conversation("g:30002").members().contains(20002L));
    }

    @Test
    public void addMemberOpensThePickerWhoseCheckedUsersJoinTheGroup() {
        ConversationSettingsActivity page = open("g:30001");
        page.findViewById(unnamed.R.id.conversation_settings_add_member).performClick();
        Intent pick = shadowOf(page).getNextStartedActivity();
        // Resolving the intent through the package manager checks the target by class name,
        // whatever form the intent takes.
        assertEquals(PickMembersActivity.class.getName(),
                page.getPackageManager().resolveActivity(pick, 0).activityInfo.name);
        PickMembersActivity picker = Robolectric.buildActivity(PickMembersActivity.class, new Intent(pick)).setup().get();
        // The picker's list is the first child of the first child of the content root; its sibling
        // at index 1 is the confirm button.
        ListView users = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(Arrays.asList("Alice Chen", "Bob Li"), Arrays.asList(users.getAdapter().getItem(0), users.getAdapter().getItem(1)));
        // Checks row 0 ("Alice Chen"); the click on the next line on the list's sibling confirms
        // and finishes the picker with its result.
        users.performItemClick(null, 0, 0);
        ((ViewGroup) users.getParent()).getChildAt(1).performClick();

        assertTrue(picker.isFinishing());
        // Passes the picker's result code and intent back to the settings page, as the system
        // would.
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Only the checked user joins, so row 0 maps to uid 20002.
        assertEquals(Arrays.asList(20002L), MsgForwardActivityTest.conversation("g:30001").members());
    }

    @Test
    public void aClassmateGroupAddsMembersThroughItsChatSettingPluginsPage() {
        Map<String, String> classmates = new HashMap<>();
        classmates.put("bizCode", "student_account_classmate");
        classmates.put("sceneGroupData", "{\"corpId\": \"school-9\", \"classId\": 31}");
        // The bizCode marks the group as a classmate group, and the corpId and classId in the
        // sceneGroupData JSON become query parameters of the page's url.
        MsgForwardActivityTest.conversation("g:30003").updateExtensionByKeys(classmates, null);
        ConversationSettingsActivity page = open("g:30003");
        page.findViewById(unnamed.R.id.conversation_settings_add_member).performClick();
        // The add click starts an activity whose "url" extra holds the plugin page address.
        Uri url = Uri.parse(shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        assertEquals("school-9", url.getQueryParameter("corpId"));
        assertEquals("31", url.getQueryParameter("classId"));

        // With empty sceneGroupData the group counts as unbound: nothing starts and a toast
        // explains why.
        classmates.put("sceneGroupData", "");
        MsgForwardActivityTest.conversation("g:30003").updateExtensionByKeys(classmates, null);
        page.findViewById(unnamed.R.id.conversation_settings_add_member).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("This group is not bound to a class yet", ShadowToast.getTextOfLatestToast());
    }

    private static AvatarImageView findAvatar(Dialog dialog) {
        // Assumes the large-picture dialog's content root has the avatar as its first child.
        return (AvatarImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Picks the item at position in the menu that shows; returns the menu's size. */
    private static int pick(int position) {
        // Works on the latest dialog, so it must be called right after the click that opens the
        // menu.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // The count is read before the tap because the tap can dismiss the menu.
        int count = items.getAdapter().getCount();
        items.performItemClick(null, position, position);
        return count;
    }

    private static ConversationSettingsActivity open(String cid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationSettingsActivity.class)
                .putExtra("conversation_id", cid);
        // `setup` runs the activity through create, start and resume, so its views are laid out
        // and ready to click.
        return Robolectric.buildActivity(ConversationSettingsActivity.class, intent).setup().get();
    }
}
