/*
 * Stand-in for the mail SDK's mail summary (outside code), as it is shared into a chat.
 */
package com.alibaba.alimei.sdk.model;

import java.io.Serializable;

public class MailSnippetModel implements Serializable {

    public String serverId;
    public String subject;
    public String snippet;
    public AddressModel from;
}
