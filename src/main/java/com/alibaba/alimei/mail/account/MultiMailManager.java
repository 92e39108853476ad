/*
 * One shared instance holds the logged-in account names and the last login mode model. Its
 * instance methods lock on that instance, so updates and reads do not interleave. The static
 * account switch and the current-name lookup pass straight to MailAccountHelper.
 */
package com.alibaba.alimei.mail.account;

import com.alibaba.alimei.idl.model.SimpleUserMailLoginModeModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.MailAccountHelper;

/**
 * The mailboxes logged in on this device and the login mode (single or multi-mailbox) that the
 * mail server gave.
 */
public class MultiMailManager {

    private static final MultiMailManager INSTANCE = new MultiMailManager();

    private final List<String> accounts = new ArrayList<>();
    private SimpleUserMailLoginModeModel loginMode;

    public static MultiMailManager getInstance() {
        return INSTANCE;
    }

    public static void switchAccount(String accountName) {
        MailAccountHelper.setCurrentAccount(accountName);
    }

    public static String getCurrentAccountName() {
        return MailAccountHelper.getCurrentAccountName();
    }

    public synchronized void reset() {
        accounts.clear();
        loginMode = null;
    }

    public synchronized void updateLoginMode(SimpleUserMailLoginModeModel model) {
        loginMode = model;
    }

    public synchronized boolean isMultiMode() {
        // A missing model or a missing mode counts as single mode.
        return loginMode != null && loginMode.loginMode != null
                && loginMode.loginMode == SimpleUserMailLoginModeModel.MULTI;
    }

    /** The user's mailboxes of the multi-mailbox mode, empty in single mode. */
    public synchronized List<String> getMailboxes() {
        // isMultiMode runs first, so loginMode is not null when its mailboxes are read. A null
        // mailbox list also gives an empty list, and callers always get a fresh copy.
        return isMultiMode() && loginMode.mailboxes != null ? new ArrayList<>(loginMode.mailboxes) : new ArrayList<String>();
    }

    public synchronized void addAccount(String accountName) {
        // Repeats are ignored, so names stay unique and keep the order they were first added in.
        if (!accounts.contains(accountName)) {
            accounts.add(accountName);
        }
    }

    public synchronized List<String> getAccounts() {
        return new ArrayList<>(accounts);
    }
}
