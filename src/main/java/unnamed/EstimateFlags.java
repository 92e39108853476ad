package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.imtools.MsgMenuDialog;

/**
 * How the message menu is to be shown: for which view, anchored where, on which page.
 */
public class EstimateFlags {

    public MsgMenuDialog menuDialog;

    public View clickedView;

    public Activity activity;

    public View anchorView;

    public boolean isTextSelectable;

    public boolean isLongClick;

    public TextView markdownText;
}
