package unnamed;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.dingtalkbase.widgets.views.CustomDialogV3;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * Closes a permission guide dialog and opens the page of its step: create a team, certify the
 * organisation or the person.
 */
public final class PermissionGuideStepListener implements View.OnClickListener {
    final CustomDialogV3 dialog;
    final Activity activity;
    final PermissionGuide guide;

    public PermissionGuideStepListener(CustomDialogV3 dialog, Activity activity, PermissionGuide guide) {
        this.dialog = dialog;
        this.activity = activity;
        this.guide = guide;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(activity)
                .to("https://live.app.example/guide.html?type=" + guide.type);
    }
}
