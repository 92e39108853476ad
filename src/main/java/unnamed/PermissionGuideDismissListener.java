/*
 * Holds one dialog and dismisses it on any click of the view it listens to; the clicked view is
 * not used.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.dingtalkbase.widgets.views.CustomDialogV3;

/**
 * Closes a live permission guide dialog.
 */
public final class PermissionGuideDismissListener implements View.OnClickListener {
    final CustomDialogV3 dialog;

    public PermissionGuideDismissListener(CustomDialogV3 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
