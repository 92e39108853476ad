package com.alibaba.alimei.mail.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.alimei.mail.fragment.MailComposeV2Fragment;

/**
 * The compose page that the compose routes open (new mail, reply, reply-all, forward, draft): it
 * holds the compose fragment, which reads the route's intent, and the loading dialog of its sends.
 */
public class MailComposeV2Activity extends Activity {

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        setContentView(content);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(content.getId(), new MailComposeV2Fragment()).commitNow();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(this, null, null, true);
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
