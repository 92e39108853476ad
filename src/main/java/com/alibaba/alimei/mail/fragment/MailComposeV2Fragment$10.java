package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.mail.widget.DragControl;

final class MailComposeV2Fragment$10 implements DragControl.OnStartDragListener {
    final MailComposeV2Fragment outer;


    MailComposeV2Fragment$10(MailComposeV2Fragment outer) {
        this.outer = outer;
    }

    @Override
    public final void OnStartDrag() {
        // The toolbar collapses before dragging so it is out of the way.
        this.outer.collapseToolbar();

        this.outer.mDragViewOne.setActive(true);
        this.outer.mDragViewTwo.setActive(true);
        this.outer.mDragViewThree.setActive(true);
    }

    @Override
    public final void OnEndDrag() {
        this.outer.mDragViewOne.setActive(false);
        this.outer.mDragViewTwo.setActive(false);
        this.outer.mDragViewThree.setActive(false);
    }
}
