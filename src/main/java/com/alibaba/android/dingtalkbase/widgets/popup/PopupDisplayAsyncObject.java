package com.alibaba.android.dingtalkbase.widgets.popup;

import android.view.View;

import java.util.List;

import unnamed.ValueHolder;

/** What an in-app popup shows: a header, a body and a footer of actions, each possibly unset. */
public class PopupDisplayAsyncObject {
    public ValueHolder<Header> header;
    public ValueHolder<Body> body;
    public ValueHolder<Footer> footer;

    public static class Header {
        /** A string resource whose text is an icon-font glyph. */
        public int iconRes;
        public int iconColor;
        public String iconUrl;
        public CharSequence title;
        public int titleColor;
        public boolean bold;
    }

    public static class Body {
        public CharSequence primaryText;
        public CharSequence secondaryText;
        public View.OnClickListener onClickListener;
    }

    public static class Footer {
        public List<Action> actions;
    }

    public static class Action {
        public CharSequence text;
        public ActionStyle style;
        public View.OnClickListener onClickListener;
    }

    public enum ActionStyle {
        LINK,
        BLUE_BUTTON,
        WHITE_BUTTON
    }
}
