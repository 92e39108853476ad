package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.dialog.DDDialog;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;

import unnamed.ActivityChecker;
import unnamed.AppContextHolder;
import unnamed.R2;

/**
 * All public fields and the subtitle, tips and items set through the setters are read only in
 * onCreate, so they must be set before the dialog is first shown.
 */
public class CustomDialog extends DDDialog {
    public int imageResId;
    public View.OnClickListener negativeListener;
    public String negativeText;
    public View.OnClickListener positiveListener;
    public String positiveText;
    public String title;
    public int titleIconResId;
    public boolean titleVisible = true;
    public boolean subtitleVisible = true;
    private LinearLayout bottomItems;
    private ImageView closeButton;
    private View.OnClickListener defaultClickListener = null;
    public boolean imageVisible = true;
    private ImageView imageView;
    private int itemsArrayResId;
    private DialogInterface.OnClickListener itemClickListener;
    private boolean itemsShown = false;
    private View cancelLayout;
    private TextView leftButton;
    private TextView rightButton;
    private View startChatLayout;
    private String subtitle;
    private TextView subtitleView;
    private String tips;
    private TextView tipsView;
    private TextView titleView;

    /**
     * Passes a null dialog and the row index. The listener is read at click time, so a later
     * setItems call changes which listener is called.
     */
    final class ItemClickListener implements View.OnClickListener {
        private int position;

        public ItemClickListener(int i) {
            position = i;
        }

        public final void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onClick(null, position);
            }
        }
    }

    public interface OnDialogClickListener {
        void onClick(View view);
    }

    private CustomDialog(Context context, int i) {
        super(context, i);
    }

    public CustomDialog(Context context) {
        this(context, R2.style.CustomDialog);
    }

    public void onCreate(Bundle bundle) {
        // The value 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or
        // the window throws.
        requestWindowFeature(1);
        super.onCreate(bundle);
        setContentView(R2.layout.dt_custom_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        startChatLayout = findViewById(R2.id.ll_start_chat);
        rightButton = (TextView) findViewById(R2.id.btn_right_text);
        titleView = (TextView) findViewById(R2.id.tv_tip_title);
        tipsView = (TextView) findViewById(R2.id.tv_tips);
        // This is the same view as tvTipTitle1 below, found again by the same id.
        subtitleView =  findViewById(R2.id.tv_tip_title_1);
        imageView =  findViewById(R2.id.img);
        closeButton =  findViewById(R2.id.img_close);
        leftButton =  findViewById(R2.id.btn_left_text);
        cancelLayout = findViewById(R2.id.ll_cancel);
        bottomItems = (LinearLayout) findViewById(R2.id.ll_bottom_items);
        TextView tvTipTitle1 = (TextView) findViewById(R2.id.tv_tip_title_1);
        SpannableString spannableString = new SpannableString(tvTipTitle1.getText());
        // StyleSpan(2) is Typeface.ITALIC and flag 34 is SPAN_EXCLUSIVE_INCLUSIVE. A subtitle set
        // later through setText replaces this spanned text, so the italic only covers the layout's
        // default text.
        spannableString.setSpan(new StyleSpan(2), 0, tvTipTitle1.getText().length(), 34);
        tvTipTitle1.setText(spannableString);
        if (titleVisible) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (subtitleVisible) {
            tvTipTitle1.setVisibility(View.VISIBLE);
        } else {
            tvTipTitle1.setVisibility(View.GONE);
        }
        // The close button is always hidden and has no listener, whatever the caller set.
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(null);
        // An empty positiveText or title keeps the label from the layout.
        if (!TextUtils.isEmpty(positiveText)) {
            rightButton.setText(positiveText);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (imageVisible) {
            imageView.setVisibility(View.VISIBLE);
            // A non-positive imageResId leaves the image from the layout in place.
            if (imageResId > 0) {
                imageView.setImageResource(imageResId);
            }
            if (!TextUtils.isEmpty(null)) {
                ImageView imageView2 = imageView;
                if (imageView2 != null) {
                    imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                    ((ImageMagician) Doraemon.getArtifact("IMAGE")).setImageDrawable(
                            imageView2,
                            null,
                            null,
                            8,
                            true,
                            false,
                            null);
                }
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (titleIconResId > 0) {
            // setCompoundDrawables needs explicit bounds, so the intrinsic size is used. The icon
            // sits at the end of the title with 3dp padding.
            Drawable drawable = AppContextHolder.getInstance().getContext().getResources().getDrawable(
                    titleIconResId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            titleView.setCompoundDrawables(null, null, drawable, null);
            titleView.setCompoundDrawablePadding(ActivityChecker.dp2px(AppContextHolder.getInstance().getContext(), 3.0f));
        }
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        }
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
        // Without negative text, both the button and its container are collapsed.
        if (TextUtils.isEmpty(negativeText)) {
            leftButton.setVisibility(View.GONE);
            cancelLayout.setVisibility(View.GONE);
        } else {
            cancelLayout.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(negativeText);
        }
        // This is set even when null, so a missing negativeListener leaves the left button with no
        // click action.
        leftButton.setOnClickListener(negativeListener);
        // Without a positiveListener, tapping the whole start-chat area dismisses the dialog, and
        // the right button gets no listener of its own.
        if (positiveListener != null) {
            rightButton.setOnClickListener(positiveListener);
        } else {
            startChatLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    CustomDialog.this.dismiss();
                }
            });
        }
        // These are items that setItems stored before the views existed.
        if (itemsArrayResId > 0) {
            setItems(itemsArrayResId, itemClickListener);
        }
    }

    public void setSubtitle(String str) {
        subtitle = str;
    }

    public void setTips(String str) {
        tips = str;
    }

    /**
     * If called before onCreate, this only stores the id and listener. After onCreate, it adds
     * rows at once, and each call appends more rows without removing earlier ones.
     */
    public final void setItems(int i, DialogInterface.OnClickListener onClickListener) {
        itemClickListener = onClickListener;
        if (bottomItems == null) {
            // views not created yet; items are added in onCreate
            itemsArrayResId = i;
            return;
        }
        String[] stringArray = getContext().getResources().getStringArray(i);
        // An empty array adds nothing and leaves the start-chat layout visible.
        if (stringArray.length == 0) {
            return;
        }
        if (startChatLayout != null) {
            startChatLayout.setVisibility(View.GONE);
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The tips text shrinks to 14dp whenever item rows
        // are shown.
        tipsView.setTextSize(1, 14.0f);
        bottomItems.setVisibility(View.VISIBLE);
        for (int i2 = 0; i2 < stringArray.length; i2++) {
            TextView textView = new TextView(getContext());
            textView.setText(stringArray[i2]);
            textView.setTextSize(1, 17.0f);
            textView.setTextColor(getContext().getResources().getColor(R2.color.dialog_btn_text_color));
            textView.setGravity(Gravity.CENTER);
            // Only the last row gets the bottom-rounded background. Dividers of 1px go between
            // rows only, so 3 items give 3 rows and 2 dividers.
            if (i2 == stringArray.length - 1) {
                textView.setBackgroundResource(R2.drawable.label_selector_radius_bottom);
            } else {
                textView.setBackgroundResource(R2.drawable.label_selector_radius_none);
            }
            textView.setOnClickListener(new ItemClickListener(i2));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActivityChecker.dp2px(getContext(), 48.0f));
            bottomItems.addView(textView, layoutParams);
            if (i2 != stringArray.length - 1) {
                View view = new View(getContext());
                view.setBackgroundResource(R2.color.divider_line_color);
                bottomItems.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }
}
