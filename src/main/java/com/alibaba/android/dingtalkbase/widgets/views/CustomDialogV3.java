/*
 * A full-width, centred dialog with an icon, title, message and up to two buttons. Setters called
 * before creation only write into a DialogParams holder. onCreate inflates the layout and copies
 * those values into the views, so setters called after the dialog is first shown are not
 * reflected. Button visibility is derived from the texts: a button without text is hidden, the
 * divider appears only when both buttons are visible, and the button bar disappears when neither
 * is.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.dialog.DDDialog;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;

import unnamed.R2;

public class CustomDialogV3 extends DDDialog {
    private ImageView imageView;
    private TextView titleView;
    private TextView messageView;
    private TextView leftButton;
    private TextView rightButton;
    private View buttonLayout;
    private View dividerView;
    /**
     * Created in the constructor and never replaced, so the setters can run before onCreate.
     */
    private DialogParams params;

    public CustomDialogV3(Context context) {
        this(context, R2.style.CustomDialog);
    }

    private CustomDialogV3(Context context, int themeResId) {
        super(context, themeResId);
        this.params = new DialogParams();
    }

    public void onCreate(Bundle bundle) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        this.setContentView(R2.layout.custom_dialog_v3);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // MATCH_PARENT makes the window span the full width. setAttributes is what applies
                // the change.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(layoutParams);
        }
        this.imageView = findViewById(R2.id.iv);
        this.titleView = findViewById(R2.id.tv_title);
        this.messageView = findViewById(R2.id.tv_message);
        this.leftButton = findViewById(R2.id.btn_left);
        this.rightButton = findViewById(R2.id.btn_right);
        this.buttonLayout = findViewById(R2.id.btn_layout);
        this.dividerView = findViewById(R2.id.btn_divider);
        // A zero or negative icon id leaves the layout's image untouched.
        if (this.params.iconResId > 0) {
            this.imageView.setImageResource(this.params.iconResId);
        } else if (!TextUtils.isEmpty(null)) {
            ((ImageMagician) Doraemon.getArtifact(
                    "IMAGE"))
                    .setImageDrawable(this.imageView, null,
                            null,
                            this.params.cornerRadius,
                            true,
                            false,
                            null);
        }
        // 设置标题文字
        this.titleView.setText(this.params.title);
        // 设置显示内容
        this.messageView.setText(this.params.message);
        // 设置左按钮的文本与监听器
        this.leftButton.setText(this.params.leftText);
        this.leftButton.setOnClickListener(this.params.leftListener);
        // 设置右按钮的文本与监听器
        this.rightButton.setText(this.params.rightText);
        this.rightButton.setOnClickListener(this.params.rightListener);
        // A null or empty text hides its button with GONE. The listener is attached regardless of
        // visibility.
        this.leftButton.setVisibility(TextUtils.isEmpty(this.params.leftText) ? View.GONE : View.VISIBLE);
        this.rightButton.setVisibility(TextUtils.isEmpty(this.params.rightText) ? View.GONE : View.VISIBLE);
        this.leftButton.setVisibility(TextUtils.isEmpty(this.leftButton.getText()) ? View.GONE : View.VISIBLE);
        this.rightButton.setVisibility(TextUtils.isEmpty(this.rightButton.getText()) ? View.GONE : View.VISIBLE);
        // Example: with only a right text set, left is GONE, right is VISIBLE, the divider is GONE
        // and the button bar is VISIBLE.
        if (this.leftButton.getVisibility() == View.VISIBLE && this.rightButton.getVisibility() == View.VISIBLE) {
            this.dividerView.setVisibility(View.VISIBLE);
        } else {
            this.dividerView.setVisibility(View.GONE);
        }
        // With neither button visible, the bar is set to GONE so its space is not kept.
        if (this.leftButton.getVisibility() == View.VISIBLE || this.rightButton.getVisibility() == View.VISIBLE) {
            this.buttonLayout.setVisibility(View.VISIBLE);
        } else {
            this.buttonLayout.setVisibility(View.GONE);
        }
    }

    public final void setIconResource(int iconResId) {
        this.params.iconResId = iconResId;
    }

    /**
     * Overrides Dialog.setTitle, so the text goes to the layout's title view rather than the
     * window title. The resource is resolved at call time, and an unknown id throws
     * Resources.NotFoundException.
     */
    public void setTitle(int titleResId) {
        this.params.title = this.getContext().getText(titleResId);
    }

    public void setTitle(CharSequence title) {
        this.params.title = title;
    }

    public final void setMessage(int messageResId) {
        this.params.message = this.getContext().getText(messageResId);
    }

    /**
     * The public entry points take resource ids. The CharSequence overloads are private, so
     * outside callers cannot pass raw text for the buttons.
     */
    public final void setLeftButton(int textResId, View.OnClickListener listener) {
        this.setLeftButton(this.getContext().getResources().getText(textResId),
                listener);
    }

    private void setLeftButton(CharSequence text, View.OnClickListener listener) {
        this.params.leftText = text;
        this.params.leftListener = listener;
    }

    public final void setRightButton(int textResId, View.OnClickListener listener) {
        this.setRightButton(this.getContext().getResources().getText(textResId),
                listener);
    }

    private void setRightButton(CharSequence text, View.OnClickListener listener) {
        this.params.rightText = text;
        this.params.rightListener = listener;
    }

    /**
     * Holds everything the setters collect until onCreate applies it. No setter changes
     * cornerRadius.
     */
    final class DialogParams {
        View.OnClickListener leftListener;
        CharSequence leftText;
        CharSequence message;
        View.OnClickListener rightListener;
        CharSequence rightText;
        CharSequence title;
        int iconResId;
        int cornerRadius = 8;
    }
}
