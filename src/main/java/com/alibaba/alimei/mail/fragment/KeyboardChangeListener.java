/*
 * Relays soft keyboard show and hide events to the compose fragment; the keyboard height is
 * ignored in both cases.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.cmail.richeditor.RichEditor2;
import com.alibaba.alimei.listener.SoftKeyBoardListener;

final class KeyboardChangeListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final MailComposeV2Fragment fragment;
    final RichEditor2 editor;

    KeyboardChangeListener(MailComposeV2Fragment owner, RichEditor2 richEditor) {
        fragment=owner;
        editor=richEditor;
    }

    @Override
    public final void keyBoardHide(int height) {
        MailComposeV2Fragment.onKeyboardChanged(fragment, false);
    }

    @Override
    public final void keyBoardShow(int height) {
        MailComposeV2Fragment.onKeyboardChanged(fragment, true);
        // Runs after the fragment has been told, and only on show; hiding does not notify the
        // editor.
        this.editor.onKeyboardShown();
    }
}
