package com.alibaba.ariver.app.api.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the mini-app runtime's page fragment (outside code). The mini-app renderer cannot
 * be had: the page shows the id of its app and the page path it runs.
 */
public class RVFragment extends Fragment {
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_PAGE = "page";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(inflater.getContext());
        Bundle args = getArguments();
        page.setText(args == null ? "" : args.getString(KEY_APP_ID) + " " + args.getString(KEY_PAGE, ""));
        return page;
    }
}
