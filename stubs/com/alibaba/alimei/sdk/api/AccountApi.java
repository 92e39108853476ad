/*
 * Stand-in for the mail SDK's account API (outside code): logs mailboxes in and out against the
 * in-memory mail server of AlimeiSDK and hands the result to the listener on the caller's thread.
 */
package com.alibaba.alimei.sdk.api;

import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.AlimeiSDK;

public final class AccountApi {

    private final AlimeiSDK sdk;

    public AccountApi(AlimeiSDK sdk) {
        this.sdk = sdk;
    }

    /** Logs in with the mailbox password. */
    public void login(String accountName, String password, SDKListener<Object> listener) {
        AlimeiSDK.Account account = sdk.account(accountName);
        if (account == null) {
            fail(listener, SDKError.AccountNotExist);
        } else if (!account.password.equals(password)) {
            fail(listener, SDKError.PasswordError);
        } else {
            succeed(account, listener);
        }
    }

    /** Logs in with a ticket that the mail server handed out to the mailbox's owner. */
    public void loginWithThirdAccessToken(String accountName, String token, SDKListener<Object> listener) {
        AlimeiSDK.Account account = sdk.account(accountName);
        if (account == null) {
            fail(listener, SDKError.AccountNotExist);
        } else if (!sdk.redeemTicket(token, account)) {
            fail(listener, SDKError.TokenInvalid);
        } else {
            succeed(account, listener);
        }
    }

    public void logout(String accountName, SDKListener<Object> listener) {
        AlimeiSDK.Account account = sdk.account(accountName);
        if (account != null) {
            account.loggedIn = false;
        }
        if (listener != null) {
            listener.onSuccess(null);
        }
    }

    public boolean isLoggedIn(String accountName) {
        AlimeiSDK.Account account = sdk.account(accountName);
        return account != null && account.loggedIn;
    }

    public void updateDisplayName(String accountName, String displayName, SDKListener<Object> listener) {
        AlimeiSDK.Account account = sdk.account(accountName);
        if (account == null || !account.loggedIn) {
            fail(listener, SDKError.NotLogin);
            return;
        }
        account.displayName = displayName;
        listener.onSuccess(null);
    }

    private static void succeed(AlimeiSDK.Account account, SDKListener<Object> listener) {
        account.loggedIn = true;
        if (listener != null) {
            listener.onSuccess(account.address);
        }
    }

    private static void fail(SDKListener<?> listener, SDKError error) {
        if (listener != null) {
            listener.onException(new AlimeiSdkException(error));
        }
    }
}
