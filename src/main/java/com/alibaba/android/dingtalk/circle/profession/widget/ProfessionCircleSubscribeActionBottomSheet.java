package com.alibaba.android.dingtalk.circle.profession.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import unnamed.R;

/**
 * A bottom sheet of up to two options, each a title over a subtitle; the options stay hidden
 * until bindScopeOptions shows them. A tapped option reaches the option click listener and closes
 * the sheet.
 */
public class ProfessionCircleSubscribeActionBottomSheet extends DialogFragment {
    protected View firstOptionLayout;
    protected TextView firstOptionTitle;
    protected TextView firstOptionSubtitle;
    protected View secondOptionLayout;
    protected TextView secondOptionTitle;
    protected TextView secondOptionSubtitle;
    public OnOptionClickListener optionClickListener;

    public interface OnOptionClickListener {
        /** The first option is 0, the second 1. */
        void onOptionClick(int option);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.circle_subscribe_action_bottom_sheet, container, false);
        bindScopeOptions(view);
        return view;
    }

    public void bindScopeOptions(View view) {
        firstOptionLayout = view.findViewById(R.id.circle_first_option);
        firstOptionTitle = view.findViewById(R.id.circle_first_option_title);
        firstOptionSubtitle = view.findViewById(R.id.circle_first_option_subtitle);
        secondOptionLayout = view.findViewById(R.id.circle_second_option);
        secondOptionTitle = view.findViewById(R.id.circle_second_option_title);
        secondOptionSubtitle = view.findViewById(R.id.circle_second_option_subtitle);
        firstOptionLayout.setOnClickListener(v -> onOptionClick(0));
        secondOptionLayout.setOnClickListener(v -> onOptionClick(1));
    }

    private void onOptionClick(int option) {
        if (optionClickListener != null) {
            optionClickListener.onOptionClick(option);
        }
        dismiss();
    }
}
