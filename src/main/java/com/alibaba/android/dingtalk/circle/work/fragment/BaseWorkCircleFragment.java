package com.alibaba.android.dingtalk.circle.work.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the work-circle home, shown under its title.
 */
public class BaseWorkCircleFragment extends Fragment {
    protected CharSequence title;

    public CharSequence getTitle() {
        return title;
    }
}
