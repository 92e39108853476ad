package com.alibaba.android.dingtalkim.views;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.rimet.R;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResourceIds;
import unnamed.PrefWriter;
import unnamed.QuickReplyItem;

/**
 * Shows the user's quick replies in the chat and keeps them, as a JSON list of texts in the
 * preferences, so that every chat offers the same ones.
 */
public class QuickReplyController {

    private static final String PREF_KEY = "pref_key_quick_replies";

    private final QuickMessageReplyView view;

    public QuickReplyController(QuickMessageReplyView view, QuickMessageReplyView.OnMessageSelectListener listener) {
        this.view = view;
        view.setOnMessageSelectListener(listener);
    }

    /** Shows the quick replies as they are kept now. */
    public void show() {
        refresh(true);
        view.setVisibility(View.VISIBLE);
    }

    /** Reads the kept quick replies again into the list; unless force, only while it shows. */
    public void refresh(boolean force) {
        if (force || view.getVisibility() == View.VISIBLE) {
            List<QuickReplyItem> items = new ArrayList<>();
            for (String text : texts()) {
                items.add(new QuickReplyItem(text));
            }
            view.setItems(items);
        }
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    /** Opens the editor that adds a quick reply; a written one is kept and shown with the others. */
    public void edit() {
        EditText editor = new EditText(view.getContext());
        new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.quick_reply_edit)
                .setView(editor)
                .setPositiveButton(AppResourceIds.string.sure, (dialog, which) -> {
                    String text = editor.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        add(text);
                        show();
                    }
                })
                .setNegativeButton(AppResourceIds.string.cancel, null)
                .show();
    }

    private void add(String text) {
        List<String> texts = texts();
        texts.add(text);
        PrefWriter.putString(null, PREF_KEY, JSON.toJSONString(texts));
    }

    private static List<String> texts() {
        return JSON.parseArray(PrefWriter.getString(null, PREF_KEY, "[]"), String.class);
    }
}
