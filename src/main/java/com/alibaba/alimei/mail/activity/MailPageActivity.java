package com.alibaba.alimei.mail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.api.MailApi;
import com.alibaba.alimei.sdk.model.FolderModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FolderSortComparator;
import unnamed.MailAccountHelper;

/**
 * The mail pages that the mail routes open (detail, list, search, picker, participants, thread,
 * attachment, signature...), in their plainest form: the page's route, what its extras carry,
 * and from the mail SDK the mail they name (subject, sender, receivers, text, attachments), the
 * folders and the mails of the folder a list shows, or the mails of the thread a session page shows.
 */
public class MailPageActivity extends Activity {

    private LinearLayout page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(24, 24, 24, 24);
        Intent intent = getIntent();
        String route = intent.getData() == null ? "" : intent.getData().getPath();
        setTitle(route);
        show(route);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            List<String> keys = new ArrayList<>(extras.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                show(key + ": " + extras.get(key));
            }
        }
        String account = intent.getStringExtra("account_name");
        MailApi mails = AlimeiSDK.getMailApi(account != null ? account : MailAccountHelper.getCurrentAccountName());
        String mailId = intent.getStringExtra("mail_id");
        MailDetailModel mail = mailId == null ? null : mails.findMail(mailId);
        if (mail != null) {
            show(mail.subject);
            show("From: " + mail.from);
            show("To: " + mail.to);
            show(mail.textContent);
            show("Attachments: " + mail.attachments);
        }
        if (route.endsWith("list.html")) {
            // The folder list: the special folders first, in their order, then the others.
            List<FolderModel> folders = mails.listFolders();
            Collections.sort(folders, new FolderSortComparator());
            show(TextUtils.join(" | ", folders));
            for (MailDetailModel item : mails.listMails(intent.getLongExtra("mail_folder_id", FolderModel.INBOX))) {
                show(item.subject + " - " + item.from);
            }
        }
        String cid = intent.getStringExtra("mail_cid");
        if (cid != null) {
            for (MailDetailModel item : mails.listMails(FolderModel.INBOX)) {
                if (cid.equals(item.cid)) {
                    show(item.subject + " - " + item.from);
                }
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        setContentView(scroll);
    }

    private void show(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        page.addView(view);
    }
}
