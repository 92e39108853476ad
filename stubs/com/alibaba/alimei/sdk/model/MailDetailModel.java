/*
 * Stand-in for the mail SDK's mail model (outside code): one mail of an account's folder.
 */
package com.alibaba.alimei.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailDetailModel implements Serializable {

    public String serverId;
    public long folderId;
    public String cid;
    public AddressModel from;
    public List<AddressModel> to = new ArrayList<>();
    public String subject;
    public String textContent;
    public boolean isRead;
    public List<AttachmentModel> attachments = new ArrayList<>();
}
