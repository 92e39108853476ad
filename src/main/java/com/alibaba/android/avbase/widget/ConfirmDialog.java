/*
 * Collects dialog settings in a Builder and applies them only in create(), which builds an
 * AlertDialog. Title, message and the two cancel flags are public fields set directly. Buttons go
 * through setters. The outer class has only a private constructor, so it is never instantiated.
 */
package com.alibaba.android.avbase.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The live module's confirm dialog: a title and message with a negative and a positive button.
 */
public final class ConfirmDialog {

    private ConfirmDialog() {
    }

    public static final class Builder {
        private final Context context;
        public boolean optimizedStyle;
        public CharSequence title;
        public CharSequence message;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        private int negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private int positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Reads the text from resources at once, replacing any message set before.
         */
        public Builder setMessage(int resId) {
            message = context.getText(resId);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeText = textId;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveText = textId;
            positiveListener = listener;
            return this;
        }

        public AlertDialog create() {
            // Each create builds a new dialog from the current fields, so one Builder can make
            // several dialogs.
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable);
            // A text id of 0, the default, means the button was never set, so it is left off the
            // dialog.
            if (negativeText != 0) {
                builder.setNegativeButton(negativeText, negativeListener);
            }
            if (positiveText != 0) {
                builder.setPositiveButton(positiveText, positiveListener);
            }
            AlertDialog dialog = builder.create();
            // Touch-outside cancelling is set on the built dialog, because
            // android.app.AlertDialog.Builder has no setter for it.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
