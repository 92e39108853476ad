/*
 * Stand-in for the mail server's POP mailbox entry (outside code).
 */
package com.alibaba.alimei.restfulapi.data.contact;

public class PopAccounts {

    private final String popAccount;

    public PopAccounts(String popAccount) {
        this.popAccount = popAccount;
    }

    public String getPopAccount() {
        return popAccount;
    }
}
