package unnamed;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.dingtalkbase.widgets.views.CustomDialogV3;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * Closes the not-inner-group dialog and opens the page that explains which groups may go live.
 */
public final class GroupGuideDetailsListener implements View.OnClickListener {
    final CustomDialogV3 dialog;
    final Activity activity;

    public GroupGuideDetailsListener(CustomDialogV3 dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(activity).to("https://live.app.example/guide.html?type=0");
    }
}
