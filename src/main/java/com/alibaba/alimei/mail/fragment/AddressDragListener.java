/*
 * Relays the start and end of a drag to three of the fragment's drag views, marking them active
 * while the drag lasts.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.mail.widget.DragControl;

final class AddressDragListener implements DragControl.OnStartDragListener {
    final MailComposeV2Fragment fragment;


    AddressDragListener(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnStartDrag() {
        // The toolbar collapses before dragging so it is out of the way.
        this.fragment.collapseToolbar();

        this.fragment.mDragViewOne.setActive(true);
        this.fragment.mDragViewTwo.setActive(true);
        this.fragment.mDragViewThree.setActive(true);
    }

    @Override
    public final void OnEndDrag() {
        // The end clears the same three views but leaves the toolbar collapsed.
        this.fragment.mDragViewOne.setActive(false);
        this.fragment.mDragViewTwo.setActive(false);
        this.fragment.mDragViewThree.setActive(false);
    }
}
