/*
 * Stand-in for the mail SDK's mail model (outside code): one mail of an account's folder.
 */
package com.alibaba.alimei.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailDetailModel implements Serializable {

    public String serverId;
    /** The number this device gave the mail when it was first stored here (0: none yet). */
    public long localId;
    public long folderId;
    public String cid;
    public AddressModel from;
    public List<AddressModel> to = new ArrayList<>();
    public List<AddressModel> cc = new ArrayList<>();
    public List<AddressModel> bcc = new ArrayList<>();
    public String subject;
    public String textContent;
    public String htmlContent;
    public boolean hasMailHtmlBodyLoaded;
    public boolean isRead;
    public List<AttachmentModel> attachments = new ArrayList<>();

    /** A copy with its own receiver lists, as a recipient's mailbox keeps it. */
    public MailDetailModel copy() {
        MailDetailModel copy = new MailDetailModel();
        copy.cid = cid;
        copy.from = from;
        copy.to = new ArrayList<>(to);
        copy.cc = new ArrayList<>(cc);
        copy.subject = subject;
        copy.textContent = textContent;
        copy.attachments = new ArrayList<>(attachments);
        return copy;
    }
}
