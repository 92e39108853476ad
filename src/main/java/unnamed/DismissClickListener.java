package unnamed;

import android.view.View;

import com.alibaba.android.dingtalkbase.widgets.views.CustomDialog;

final class DismissClickListener implements View.OnClickListener {
    final CustomDialog val$customDialog;

    DismissClickListener(CustomDialog customDialog) {
        this.val$customDialog = customDialog;
    }

    @Override
    public final void onClick(View v) {
        // A null dialog makes the click do nothing.
        if (this.val$customDialog != null) {
            this.val$customDialog.dismiss();
        }
    }
}
