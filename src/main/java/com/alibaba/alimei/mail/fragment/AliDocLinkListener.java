/*
 * Handles the reply to a request that turns picked files into link messages, and inserts each
 * returned link into the compose editor. Each link is drawn in the theme's link color with a
 * shared link icon. The icon attachment is built from a drawable once, cached in the fragment's
 * resource-attachment map and added to the mail. An empty reply, a missing icon or an exception
 * shows a failure toast built from the requested count. A short reply inserts what came back and
 * reports how many are missing.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.cmail.richeditor.RichEditor2;
import com.alibaba.alimei.sdk.model.AttachmentModel;
import com.alibaba.android.dingtalkbase.models.dos.space.AliFileMsgDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AttachmentHelper;
import unnamed.CollectionUtils2;
import unnamed.MailLogger;
import unnamed.R;
import unnamed.ResourceUtil;
import unnamed.StringUtils2;

final class AliDocLinkListener implements ApiEventListener {

    final RichEditor2 editor;
	final MailComposeV2Fragment fragment;
	/**
	 * Number of files that were requested; failure toasts format it, and it is compared with the
	 * reply size.
	 */
	final int count;

    AliDocLinkListener(MailComposeV2Fragment fragment, int count, RichEditor2 editor) {
		this.fragment = fragment;
		this.count = count;
		this.editor = editor;
    }

    @Override
    public final void onProgress(Object o, int progress) {

    }

    @Override
    public final void onDataReceived(Object data) {
        final List<AliFileMsgDo> aliFileMsgDos = (List)data;
        // The reply may arrive after the fragment is gone, so nothing touches the UI or editor in
        // that case.
        if(fragment.isStateInvalid()) {
            return ;
        }

        if(CollectionUtils2.isEmpty(aliFileMsgDos)) {
            MailLogger.log("MailComposeFragment", "aliFileMsgDos is empty");
            ActivityChecker.showToast(String.format(ResourceUtil.getString(R.string.dt_cmail_add_fail_desc), count));
            return ;
        }

        final int color = ResourceUtil.getColor(R.color.ui_common_link_color);
        // toHexString of an opaque color such as 0xFF1A73E8 gives "ff1a73e8"; substring(2) drops
        // the alpha byte and the join gives "#1a73e8".
        final String rgb = StringUtils2.join(new String[] {"#", Integer.toHexString(color).substring(2)});

        final int resId = R.drawable.cmail_link_icon;

        // The cache is keyed by drawable id, so only the first successful call creates the icon
        // attachment and adds it to the mail; later calls reuse it.
        AttachmentModel resAttach = fragment.mResAttachments.get(resId);
        if (resAttach == null) {
            resAttach = AttachmentHelper.fromResource(fragment.mActivity, resId, "link.png");
            if (resAttach != null) {
                fragment.mResAttachments.put(resId, resAttach);
                fragment.addAttachment(resAttach);
            }
        }

        // Covers fromResource returning null, in which case no link can reference an icon and the
        // call stops.
        if (resAttach == null) {
            MailLogger.log("MailComposeFragment", "resAttach is null");
            ActivityChecker.showToast(String.format(ResourceUtil.getString(R.string.dt_cmail_add_fail_desc), count));
            return ;
        }

        // For a partial reply the toast reports the difference, e.g. 5 requested and 3 returned
        // reports 2.
        if(count != aliFileMsgDos.size()) {
            ActivityChecker.showToast(String.format(ResourceUtil.getString(R.string.dt_cmail_add_fail_desc), count - aliFileMsgDos.size()));
        }

        for (AliFileMsgDo aliFileMsgDo: aliFileMsgDos) {
            // Null entries are skipped; each other entry becomes one link pointing at the icon's
            // content URI.
            if(aliFileMsgDo != null) {
                editor.insertLink(aliFileMsgDo.linkUrl, aliFileMsgDo.fileName, resAttach.contentUri, "alimail_signature_tag", rgb);
            }
        }


    }

    @Override
    public final void onException(String code, String message) {
        ActivityChecker.showToast(String.format(ResourceUtil.getString(R.string.dt_cmail_add_fail_desc), count));
        MailLogger.log("MailComposeFragment", StringUtils2.join(new String[] {"generateAliDocMsgDos fail, code: ", code, ", reason: ", message}));
    }
}
