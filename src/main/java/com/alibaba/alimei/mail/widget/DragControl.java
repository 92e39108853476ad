package com.alibaba.alimei.mail.widget;

import com.alibaba.alimei.sdk.model.AddressModel;

/**
 * Moves a receiver between the compose page's receiver panels: a long press on its chip picks it
 * up, a tap on a panel puts it there (on its own panel, back). The listener hears when a drag starts
 * and when it ends.
 */
public class DragControl {

    public interface OnStartDragListener {
        void OnStartDrag();

        void OnEndDrag();
    }

    private final OnStartDragListener listener;
    private RecipientsAddressPanel source;
    private AddressModel dragged;

    public DragControl(OnStartDragListener listener, RecipientsAddressPanel... panels) {
        this.listener = listener;
        for (RecipientsAddressPanel panel : panels) {
            panel.dragControl = this;
        }
    }

    boolean startDrag(RecipientsAddressPanel from, AddressModel model) {
        source = from;
        dragged = model;
        listener.OnStartDrag();
        return true;
    }

    void drop(RecipientsAddressPanel target) {
        if (dragged == null) {
            return;
        }
        if (target != source) {
            source.removeAddress(dragged);
            target.addAddress(dragged, false);
        }
        dragged = null;
        source = null;
        listener.OnEndDrag();
    }
}
