/*
 * Click handler that dismisses the given dialog; a null dialog makes clicks do nothing.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.dingtalkbase.widgets.views.CustomDialog;

final class DismissClickListener implements View.OnClickListener {
    final CustomDialog customDialog;

    DismissClickListener(CustomDialog customDialog) {
        this.customDialog = customDialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.customDialog != null) {
            this.customDialog.dismiss();
        }
    }
}
