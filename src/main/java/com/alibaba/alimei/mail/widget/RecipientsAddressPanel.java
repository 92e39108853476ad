package com.alibaba.alimei.mail.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.alimei.sdk.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecipientEntry;

/**
 * One receiver field of the compose page (To, Cc or Bcc): the chosen addresses as chips, and an
 * input that offers recipients from the auto-complete as the user types. A first tap on a chip
 * selects it, a second tap on the selected chip hands its address on.
 */
public class RecipientsAddressPanel extends LinearLayout {

    public interface OnReciepientAddListener {
        void OnReciepientAdd(AddressModel model);
    }

    public interface OnSelectItemListener {
        void onSelectItem(int index);

        void onSecondSelectItem(int index, AddressModel model);
    }

    /** Told of the address domains the panel meets; the auto-complete keeps it. */
    public interface OnRecipientAddressDomainListener {
    }

    public final AutoCompleteTextView input;
    public final ChipsRecipientAdapter adapter;
    private final LinearLayout chips;
    private final List<AddressModel> addresses = new ArrayList<>();
    private int selectedIndex = -1;
    private OnReciepientAddListener addListener;
    private OnSelectItemListener selectListener;
    /** Moves receivers between the panels, when the page has one. */
    DragControl dragControl;

    public RecipientsAddressPanel(Context context, int hint) {
        super(context);
        setOrientation(VERTICAL);
        chips = new LinearLayout(context);
        chips.setOrientation(VERTICAL);
        input = new AutoCompleteTextView(context);
        input.setHint(hint);
        input.setSingleLine();
        input.setThreshold(1);
        adapter = new ChipsRecipientAdapter(context);
        adapter.activity = context instanceof Activity ? (Activity) context : null;
        input.setAdapter(adapter);
        input.setOnItemClickListener((parent, view, position, id) -> {
            RecipientEntry entry = adapter.getRecipient(position);
            input.setText("");
            addAddress(new AddressModel(entry.address, entry.displayName), true);
        });
        addView(chips);
        addView(input);
        setOnClickListener(v -> {
            if (dragControl != null) {
                dragControl.drop(this);
            }
        });
    }

    public void setOnReciepientAddListener(OnReciepientAddListener listener) {
        addListener = listener;
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        selectListener = listener;
    }

    /** Adds the address once; with notify the add listener hears of it. */
    public void addAddress(AddressModel model, boolean notify) {
        for (AddressModel address : addresses) {
            if (address.address.equalsIgnoreCase(model.address)) {
                return;
            }
        }
        addresses.add(model);
        final TextView chip = new TextView(getContext());
        chip.setText(model.toString());
        chip.setOnClickListener(v -> onChipClick(chips.indexOfChild(chip)));
        chip.setOnLongClickListener(v -> dragControl != null && dragControl.startDrag(this, model));
        chips.addView(chip);
        if (notify && addListener != null) {
            addListener.OnReciepientAdd(model);
        }
    }

    private void onChipClick(int index) {
        if (selectListener == null) {
            return;
        }
        if (index == selectedIndex) {
            selectListener.onSecondSelectItem(index, addresses.get(index));
        } else {
            selectListener.onSelectItem(index);
            setSelectedIndex(index);
        }
    }

    /** Marks the chip at index as selected; -1 selects none. */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < chips.getChildCount(); i++) {
            chips.getChildAt(i).setSelected(i == index);
        }
    }

    /** The chosen addresses, with what is typed in the input taken in first. */
    public List<AddressModel> getAddresses() {
        for (String typed : input.getText().toString().split("[,;\\s]+")) {
            if (!typed.isEmpty()) {
                addAddress(new AddressModel(typed, null), true);
            }
        }
        input.setText("");
        return new ArrayList<>(addresses);
    }

    public void removeAddress(AddressModel model) {
        int index = addresses.indexOf(model);
        if (index >= 0) {
            addresses.remove(index);
            chips.removeViewAt(index);
            setSelectedIndex(-1);
        }
    }

    /** While a receiver is dragged, each panel that can take it is marked. */
    public void setActive(boolean active) {
        setActivated(active);
        setBackgroundColor(active ? 0x332196F3 : 0);
    }

    public void clear() {
        addresses.clear();
        chips.removeAllViews();
        selectedIndex = -1;
        input.setText("");
    }
}
