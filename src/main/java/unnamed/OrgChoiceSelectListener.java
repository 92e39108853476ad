/*
 * Records the tapped item in the shared index array; nothing is requested until the confirm button
 * is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class OrgChoiceSelectListener implements DialogInterface.OnClickListener {
    final OrgChoiceDialog dialog;
    final int[] selectedIndex;

    OrgChoiceSelectListener(OrgChoiceDialog dialog, int[] selectedIndex) {
        this.dialog = dialog;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selectedIndex[0] = which;
    }
}
