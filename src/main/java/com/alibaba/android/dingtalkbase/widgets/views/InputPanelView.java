/*
 * Vertical input bar inflated from view_input_panel; it toggles the emotion board from a switch,
 * appends the board's text to the edit text on tap, and exposes the edit text and send button.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.rimet.R;

/**
 * An input bar: the edit text, a button that swaps the keyboard for the emotion board, the send
 * button, and the emotion board below them.
 */
public class InputPanelView extends LinearLayout {
    private EditText editText;
    private View emotionPanel;
    private Button sendButton;

    public InputPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Children are looked up only after inflate adds them, and the listeners below read those
        // fields.
        inflate(context, R.layout.view_input_panel, this);
        editText = (EditText) findViewById(R.id.input_panel_edit);
        emotionPanel = findViewById(R.id.input_panel_emotion);
        sendButton = (Button) findViewById(R.id.input_panel_send);
        // Toggles on the board's current visibility; the next line's cast needs
        // input_panel_emotion to be a TextView.
        findViewById(R.id.input_panel_emotion_switch).setOnClickListener(v -> emotionPanel.setVisibility(
                isEmotionPanelShown() ? GONE : VISIBLE));
        ((TextView) emotionPanel).setOnClickListener(v -> editText.append(((TextView) v).getText()));
    }

    public EditText getInputEditText() {
        return editText;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public boolean isEmotionPanelShown() {
        return emotionPanel.getVisibility() == VISIBLE;
    }

    public void switchToKeyboard() {
        // Only hides the board; it does not itself raise the soft keyboard.
        emotionPanel.setVisibility(GONE);
    }
}
