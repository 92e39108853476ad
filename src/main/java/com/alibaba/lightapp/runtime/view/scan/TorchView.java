package com.alibaba.lightapp.runtime.view.scan;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.lightapp.runtime.R;

/**
 * The torch switch of the scan window: shown in the dark, a tap turns the torch on or off.
 */
public class TorchView extends TextView implements View.OnClickListener {
    boolean on;
    ScanToolView.OnTorchStateChangedListener listener;

    public TorchView(Context context) {
        super(context);
        setText(R.string.scan_torch);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.scan_torch_bg);
        setTextColor(getResources().getColorStateList(R.color.scan_torch_text));
        setVisibility(GONE);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        on = !on;
        setSelected(on);
        if (listener != null) {
            listener.onTorchStateChanged(on);
        }
    }

    /**
     * Back to off, as the camera is when it opens again.
     */
    public void reset() {
        on = false;
        setSelected(false);
    }
}
