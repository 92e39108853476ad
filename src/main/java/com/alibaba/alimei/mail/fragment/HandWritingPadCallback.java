/*
 * Connects the handwriting pad to the compose fragment. A finished drawing becomes an attachment
 * and is uploaded, and the pad's own callback is notified once the upload reports back. When the
 * pad shows, it takes focus away from the editor, locks the scroll view and jumps to the top,
 * remembering the earlier position. Hiding the pad unlocks scrolling and returns to that position.
 * The toolbar's handwriting icon follows the pad's visibility.
 */
package com.alibaba.alimei.mail.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;

import com.alibaba.alimei.cmail.richeditor.RichEditor2;
import com.alibaba.alimei.mail.activity.MailComposeV2Activity;
import com.alibaba.alimei.mail.widget.HWHandWritingLayout;
import com.alibaba.alimei.sdk.model.AttachmentModel;

import unnamed.AttachmentHelper;
import unnamed.R;
import unnamed.ActivityChecker;

final class HandWritingPadCallback implements HWHandWritingLayout.OnHandWritingCallback {
    /**
     * Scroll offset saved when the pad opens; it is restored when the pad closes and starts at 0.
     */
    int savedScrollY;
    final MailComposeV2Fragment fragment;


    HandWritingPadCallback(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
        this.savedScrollY = 0;
    }

    @Override
    public final void onHandWritingEditDone(boolean forAliWebView, Bitmap textImage, final Uri handWritingImage,
        final HWHandWritingLayout.OnHandWritingAddToAttachmentsCallback onAddToAttachmentsCallback) {
        // The text preview bitmap is recycled here because only the image URI is used after this
        // point.
        if (textImage != null && !textImage.isRecycled()) {
            textImage.recycle();
        }

        // With no image, only the AliWebView case shows an error tip; otherwise the call ends
        // silently.
        if (handWritingImage == null) {
            if (forAliWebView) {
                ActivityChecker.showToast(R.string.dt_cmail_hand_writing_exception_tips);
            }
        } else {
            AttachmentModel model = AttachmentHelper.fromUri(handWritingImage);
            this.fragment.addAttachment(AttachmentHelper.fromModel(model));
            // The pad callback is invoked from the upload callback, so the pad hears back only
            // after the upload reports a value.
            this.fragment.uploadAttachment(handWritingImage, new ValueCallback<String>() {

                @Override
                public void onReceiveValue(String uri) {
                    invokeAddToAttachmentsCallback(onAddToAttachmentsCallback, forAliWebView, uri);
                }
            });
        }

    }

    private static void invokeAddToAttachmentsCallback(HWHandWritingLayout.OnHandWritingAddToAttachmentsCallback callback,
        boolean forAliWebView, String uri) {
        if (callback != null) {
            // onDone receives the inverse of forAliWebView, so it gets true only for the
            // non-AliWebView case.
            callback.onDone(!forAliWebView);
        }

    }

    @Override
    public final void onRemoveToolBox(View toolBox) {
        // The removed tool box is added back to the fragment's root layout at full width and its
        // own height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.fragment.mRootLayout.addView(toolBox, layoutParams);
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        if (visibility == View.VISIBLE) {
            // Focus goes to the fragment's focus view and the rich editor is blurred, so the
            // editor stops handling input while the pad is open.
            this.fragment.mFocusView.requestFocus();
            if (this.fragment.mEditor instanceof RichEditor2) {
                ((RichEditor2) this.fragment.mEditor).blurFocus();
            }

            this.fragment.mScrollView.setScrollable(false);
            this.savedScrollY = this.fragment.mScrollView.getScrollY();
            // fling(0) stops any running fling before the scroll is locked in place. The jump to
            // the top is posted so that it runs after pending layout work instead of being
            // overridden by it.
            this.fragment.mScrollView.fling(0);
            this.fragment.mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollToTop();
                }
            });
        } else {
            this.fragment.mScrollView.setScrollable(true);
            // Returns to the offset saved when the pad was opened.
            this.fragment.mScrollView.scrollTo(0, this.savedScrollY);
        }

        if (this.fragment.mActivity instanceof MailComposeV2Activity) {
            ((MailComposeV2Activity) this.fragment.mActivity).toolbar
                .setHandWritingIconActivated(visibility == View.VISIBLE);
        }

    }

    private void scrollToTop() {
        this.fragment.mScrollView.scrollTo(0, 0);
    }
}
