/*
 * A centred dialog with an optional image, a title with a trailing icon, an italic subtitle, tips
 * text, up to two buttons and optional item rows. Callers fill the public fields and call the
 * setters before the dialog is first shown. onCreate then inflates the layout, looks up the views
 * and copies that state into them, so field changes made after onCreate are not reflected.
 * setItems works in both phases: before onCreate it only stores the array id, and onCreate replays
 * it once the item container exists.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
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

public class CustomDialog extends DDDialog {
    public int imageResId;
    public View.OnClickListener negativeListener;
    public String negativeText;
    public View.OnClickListener positiveListener;
    public String positiveText;
    public String title;
    public int titleIconResId;
    /**
     * titleVisible, subtitleVisible and imageVisible are read only in onCreate. They default to
     * true, so those views show unless turned off before the dialog is created.
     */
    public boolean titleVisible = true;
    public boolean subtitleVisible = true;
    private LinearLayout bottomItems;
    private ImageView closeButton;
    private View.OnClickListener defaultClickListener = null;
    public boolean imageVisible = true;
    private ImageView imageView;
    /**
     * Set only when setItems runs before onCreate. onCreate replays it as soon as the item
     * container exists.
     */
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
     * Forwards a row tap to itemClickListener with the row index, passing null as the
     * DialogInterface argument. The listener is read at click time, so a later setItems call
     * retargets rows that already exist.
     */
    final class ItemClickListener implements View.OnClickListener {
        private int position;

        public ItemClickListener(int position) {
            this.position = position;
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

    private CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CustomDialog(Context context) {
        this(context, R2.style.CustomDialog);
    }

    public void onCreate(Bundle bundle) {
        // FEATURE_NO_TITLE has to be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R2.layout.dt_custom_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        startChatLayout = findViewById(R2.id.ll_start_chat);
        rightButton = findViewById(R2.id.btn_right_text);
        titleView = findViewById(R2.id.tv_tip_title);
        tipsView = findViewById(R2.id.tv_tips);
        subtitleView = findViewById(R2.id.tv_tip_title_1);
        imageView = findViewById(R2.id.img);
        closeButton = findViewById(R2.id.img_close);
        leftButton = findViewById(R2.id.btn_left_text);
        cancelLayout = findViewById(R2.id.ll_cancel);
        bottomItems = findViewById(R2.id.ll_bottom_items);
        SpannableString spannableString = new SpannableString(subtitleView.getText());
        // A subtitle set later through setText replaces this spanned text, so the italic only
        // covers the layout's default text.
        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, subtitleView.getText().length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        subtitleView.setText(spannableString);
        // The visibility flags are applied once here. Titles or subtitles set afterwards do not
        // change them.
        if (titleVisible) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (subtitleVisible) {
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        // The close button is always hidden and its listener cleared, whatever the layout
        // declares.
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(null);
        // A null or empty positiveText or title keeps the text the layout provides.
        if (!TextUtils.isEmpty(positiveText)) {
            rightButton.setText(positiveText);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (imageVisible) {
            imageView.setVisibility(View.VISIBLE);
            // A zero imageResId leaves the layout's own image in place.
            if (imageResId > 0) {
                imageView.setImageResource(imageResId);
            }
            if (!TextUtils.isEmpty(null)) {
                if (imageView != null) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ((ImageMagician) Doraemon.getArtifact("IMAGE")).setImageDrawable(
                            imageView,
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
        // The icon goes at the title's right end with a 3dp gap. It gets bounds from its intrinsic
        // size because setCompoundDrawables draws nothing without bounds.
        if (titleIconResId > 0) {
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
        // With no negative text, both the left button and its container are removed.
        if (TextUtils.isEmpty(negativeText)) {
            leftButton.setVisibility(View.GONE);
            cancelLayout.setVisibility(View.GONE);
        } else {
            cancelLayout.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(negativeText);
        }
        // The negative listener is attached even when it is null or the button is hidden.
        leftButton.setOnClickListener(negativeListener);
        // With no positive listener, a tap on the start-chat layout dismisses the dialog, and the
        // right button gets no listener here.
        if (positiveListener != null) {
            rightButton.setOnClickListener(positiveListener);
        } else {
            startChatLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    CustomDialog.this.dismiss();
                }
            });
        }
        // Replays a setItems call that was made before onCreate.
        if (itemsArrayResId > 0) {
            setItems(itemsArrayResId, itemClickListener);
        }
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Before onCreate, only the id and listener are stored. After onCreate, each string in the
     * array becomes a 48dp row, and tapping row i reports i to the listener. Example: a
     * three-string array adds row, divider, row, divider, row, which is five children. An empty
     * array returns after the listener is replaced, with no other change.
     */
    public final void setItems(int arrayResId, DialogInterface.OnClickListener onClickListener) {
        itemClickListener = onClickListener;
        if (bottomItems == null) {
            // views not created yet; items are added in onCreate
            itemsArrayResId = arrayResId;
            return;
        }
        String[] stringArray = getContext().getResources().getStringArray(arrayResId);
        if (stringArray.length == 0) {
            return;
        }
        // Item rows take the place of the start-chat area, which is hidden when present.
        if (startChatLayout != null) {
            startChatLayout.setVisibility(View.GONE);
        }
        // The tips text shrinks to 14dp whenever item rows are shown.
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        bottomItems.setVisibility(View.VISIBLE);
        for (int index = 0; index < stringArray.length; index++) {
            TextView textView = new TextView(getContext());
            textView.setText(stringArray[index]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
            textView.setTextColor(getContext().getResources().getColor(R2.color.dialog_btn_text_color));
            textView.setGravity(Gravity.CENTER);
            if (index == stringArray.length - 1) {
                textView.setBackgroundResource(R2.drawable.label_selector_radius_bottom);
            } else {
                textView.setBackgroundResource(R2.drawable.label_selector_radius_none);
            }
            textView.setOnClickListener(new ItemClickListener(index));
            bottomItems.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActivityChecker.dp2px(getContext(), 48.0f)));
            if (index != stringArray.length - 1) {
                View view = new View(getContext());
                // The divider is 1 pixel high, not 1dp, and is added after every row except the
                // last, which instead gets the rounded-bottom background.
                view.setBackgroundResource(R2.color.divider_line_color);
                bottomItems.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }
}
