/*
 * Handles the dialog's positive button. It reads the index last recorded in the array shared with
 * OrgChoiceSelectListener, maps it to an oid, and requests that oid's corp id, continuing in
 * MicroAppByIdListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.alibaba.dingtalk.oabase.OAInterface;

final class OrgChoiceConfirmListener implements DialogInterface.OnClickListener {
    final OrgChoiceDialog dialog;
    final int[] selectedIndex;

    OrgChoiceConfirmListener(OrgChoiceDialog dialog, int[] selectedIndex) {
        this.dialog = dialog;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An index outside the list, for example index 0 when no organisation had a name and the
        // list is empty, falls back to oid 0.
        long oid = selectedIndex[0] >= 0 && selectedIndex[0] < this.dialog.oidList.size()
                ? NumberUtils.longValue(this.dialog.oidList.get(selectedIndex[0]), 0L) : 0L;
        OAInterface.getInstance().getCorpIdByOid(oid, new MicroAppByIdListener(this));
    }


}
