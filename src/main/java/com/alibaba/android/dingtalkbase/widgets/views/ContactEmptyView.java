/*
 * A vertical, centred empty-state panel: every constructor inflates the layout from getLayoutId()
 * into this view and looks up an image and three text views. The setters then fill or hide those
 * views. The int setters treat a positive resource id as content and anything else as a request to
 * hide. The string setters show the text as given. A subclass can override getLayoutId to supply
 * another layout, as long as that layout keeps the same view ids, since initView looks them up by
 * id.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R2;

public class ContactEmptyView extends LinearLayout {
    private ImageView emptyImage;
    private TextView emptyText;
    private TextView emptyDescription;
    private TextView extendedDescription;

    public ContactEmptyView(Context context) {
        super(context);
        initView(context);
    }

    public ContactEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ContactEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from each constructor, so the four fields are set before any setter can run.
     * Inflating with this as the root attaches the layout's children directly under this
     * LinearLayout.
     */
    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, getLayoutId(), this);
        this.emptyImage = findViewById(R2.id.image1);
        this.emptyText = (TextView) findViewById(R2.id.tv_empty);
        this.emptyDescription = (TextView) findViewById(R2.id.tv_empty_description);
        this.extendedDescription = (TextView) findViewById(R2.id.tv_extended_description);
    }

    /**
     * Called during construction from initView, so an override runs before the subclass's own
     * field initializers and must not depend on them.
     */
    public int getLayoutId() {
        return R2.layout.view_rimet_contact_empty;
    }

    /**
     * A positive id shows the image. Zero or a negative id makes it INVISIBLE, which keeps its
     * space in the layout, unlike the text setters, which use GONE.
     */
    public void setEmptyImageResource(int resId) {
        if (resId > 0) {
            this.emptyImage.setImageResource(resId);
            this.emptyImage.setVisibility(View.VISIBLE);
            return;
        }
        this.emptyImage.setVisibility(View.INVISIBLE);
    }

    /**
     * For zero or a negative id the headline is hidden with GONE and its text is cleared, so
     * making it visible again later shows an empty line.
     */
    public void setEmptyTextContent(int resId) {
        if (resId > 0) {
            this.emptyText.setVisibility(View.VISIBLE);
            this.emptyText.setText(resId);
            return;
        }
        this.emptyText.setVisibility(View.GONE);
        this.emptyText.setText("");
    }

    /**
     * Unlike setEmptyTextContent, the non-positive branch hides the view but leaves its previous
     * text in place.
     */
    public void setExtendedDescription(int resId) {
        if (resId > 0) {
            this.extendedDescription.setVisibility(View.VISIBLE);
            this.extendedDescription.setText(resId);
            return;
        }
        this.extendedDescription.setVisibility(View.GONE);
    }

    /**
     * Changes the text only. Visibility stays as the last int setter left it, so text set here
     * remains hidden after setEmptyTextContent(0).
     */
    public void setEmptyTextContentString(String msg) {
        this.emptyText.setText(msg);
    }

    public void setEmptyTextContentSpanStringBuilder(SpannableStringBuilder msg) {
        this.emptyText.setText(msg);
    }

    /**
     * Always makes the description visible, even for a null or empty string.
     */
    public void setEmptyDescription(String descript) {
        this.emptyDescription.setText(descript);
        this.emptyDescription.setVisibility(VISIBLE);
    }

    public void setEmptyDescription(int resId) {
        if (resId > 0) {
            this.emptyDescription.setText(resId);
            this.emptyDescription.setVisibility(VISIBLE);
            return;
        }
        this.emptyDescription.setText("");
        this.emptyDescription.setVisibility(GONE);
    }

    /**
     * Returns the same view that setExtendedDescription controls, so changes made through it can
     * be overridden by a later call to that setter.
     */
    public TextView getExtendedTextView() {
        return this.extendedDescription;
    }
}
