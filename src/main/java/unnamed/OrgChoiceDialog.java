/*
 * Runnable posted to the UI thread that shows a single-choice dialog of organisation names.
 * orgNameList and oidList are kept parallel by index, so a chosen position identifies the oid.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.lightapp.runtime.R;

import java.util.List;

final class OrgChoiceDialog implements Runnable {
    final List<String> orgNameList;
    final List<Long> oidList;
    OrgChoiceListener outer;

    OrgChoiceDialog(OrgChoiceListener outer, List<String> orgNameList, List<Long> oidList) {
        this.outer = outer;
        this.orgNameList = orgNameList;
        this.oidList = oidList;
    }

    @Override
    public void run() {
        final String[] orgNameArray = new String[orgNameList.size()];
        // A one-element array is shared by the select and confirm listeners so the confirm button
        // sees the last tapped item. It starts at 0 to match the first item, which is preselected.
        final int[] selectedIndex = new int[]{0};
        new DDAppCompatAlertDialog.Builder(outer.context).setTitle(ResourceUtil.getString(R.string
                .dt_contact_smart_device_choose_org_title))
                .setSingleChoiceItems(orgNameList.toArray(orgNameArray), 0, new OrgChoiceSelectListener(this,
                        selectedIndex))
                .setPositiveButton(R.string.sure, new OrgChoiceConfirmListener(this, selectedIndex)).show();
    }
}
