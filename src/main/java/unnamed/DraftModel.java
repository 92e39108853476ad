package unnamed;

import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.fastjson.JSON;

/** A draft as the compose page edits it: the saved mail with its text and HTML bodies. */
public class DraftModel extends MailDetailModel {

    public String bodyText;
    public String bodyHtml;

    /** The draft of a mail kept in Drafts. */
    public static DraftModel of(MailDetailModel mail) {
        DraftModel draft = new DraftModel();
        draft.serverId = mail.serverId;
        draft.localId = mail.localId;
        draft.folderId = mail.folderId;
        draft.from = mail.from;
        draft.to = mail.to;
        draft.cc = mail.cc;
        draft.bcc = mail.bcc;
        draft.subject = mail.subject;
        draft.attachments = mail.attachments;
        draft.bodyText = mail.textContent;
        draft.bodyHtml = mail.htmlContent;
        return draft;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
