/*
 * Stand-in for the mail contact SDK (outside code): the contact API of one account, over the
 * mailboxes that the mail SDK stand-in keeps.
 */
package com.alibaba.alimei.contact;

import com.alibaba.alimei.contact.api.ContactApi;

public final class ContactSDK {

    private ContactSDK() {
    }

    public static ContactApi getContactApi(String accountName) {
        return new ContactApi(accountName);
    }
}
