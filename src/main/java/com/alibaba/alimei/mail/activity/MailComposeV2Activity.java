package com.alibaba.alimei.mail.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.alimei.mail.fragment.MailComposeV2Fragment;

import unnamed.R;

/**
 * The compose page that the compose routes open (new mail, reply, reply-all, forward, draft): it
 * holds its tool bar, the compose fragment, which reads the route's intent, and the loading dialog
 * of its sends.
 */
public class MailComposeV2Activity extends Activity {

    /** The compose tools: "More" opens them (handwriting); the fragment binds what they do. */
    public static final class ComposeToolbar extends LinearLayout {
        public final Button handWriting;
        private final Button more;

        ComposeToolbar(Context context) {
            super(context);
            more = new Button(context);
            more.setText(R.string.mail_compose_more);
            handWriting = new Button(context);
            handWriting.setText(R.string.mail_compose_handwriting);
            handWriting.setVisibility(GONE);
            more.setOnClickListener(v -> handWriting.setVisibility(handWriting.getVisibility() == VISIBLE ? GONE : VISIBLE));
            addView(more);
            addView(handWriting);
        }

        public void collapse() {
            handWriting.setVisibility(GONE);
        }

        /** The handwriting tool is marked while its pad is open. */
        public void setHandWritingIconActivated(boolean activated) {
            handWriting.setActivated(activated);
            handWriting.setTextColor(activated ? getResources().getColor(R.color.ui_common_link_color, null) : Color.BLACK);
        }
    }

    public ComposeToolbar toolbar;

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolbar = new ComposeToolbar(this);
        page.addView(toolbar);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        page.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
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
