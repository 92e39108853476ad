/*
 * Builds the command groups once from the resource, then rebuilds the whole adapter list on every
 * text change of the attached input. The order of use is construct, attach, then set the listener;
 * taps go from the adapter through onItemClick to that listener. The groups map is filled only by
 * load and only read afterwards.
 */
package com.dingtalk.slashcommand;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.GroupTitleItem;
import unnamed.SlashCommandItem;

/**
 * slash command panel: under an input, lists the commands while the text starts with "/", those
 * whose key or names hold what follows the slash, grouped under their titles; hidden otherwise.
 * A tapped command goes to the command listener. The commands come from slash_commands.json on
 * the class path.
 */
public class SlashCommandPanel implements TextWatcher, SlashCommandAdapter.ItemClickListener {

    /**
     * command click listener
     */
    public interface OnCommandClickListener {
        void onCommandClick(SlashCommandItem item);
    }

    private final SlashCommandAdapter adapter;

    private final RecyclerView listView;

    /**
     * LinkedHashMap keeps groups in resource order, which is the order shown; a group equal to an
     * earlier key replaces its commands but keeps the earlier place.
     */
    private final Map<GroupTitleItem, List<SlashCommandItem>> groups = new LinkedHashMap<>();

    private OnCommandClickListener commandClickListener;

    public SlashCommandPanel(Context context) {
        adapter = new SlashCommandAdapter(context);
        // Routes adapter taps to onItemClick.
        adapter.itemClickListener = this;
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        listView.setVisibility(View.GONE);
        // Runs in the constructor so the groups exist before the first text change.
        load();
    }

    /**
     * put the list into the container and follow the input's text
     * @param input input
     * @param container container of the list
     * @return this panel
     */
    public SlashCommandPanel attach(EditText input, ViewGroup container) {
        // Starts at height 0; afterTextChanged sets the real height, and it relies on these layout
        // params, which exist because the text listener is added only after this.
        container.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        input.addTextChangedListener(this);
        return this;
    }

    public void setOnCommandClickListener(OnCommandClickListener listener) {
        this.commandClickListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // top margin, then per group with a match: a line between groups, its title and its
        // commands; then the bottom margin
        List<SlashCommandAdapter.AdapterItem> items = new ArrayList<>();
        // Empty text, or text not starting with '/', leaves items empty, which hides the list.
        if (s.length() > 0 && s.charAt(0) == '/') {
            // The query is what follows the slash, lowercased with Locale.ROOT so matching doesn't
            // depend on the device locale; a lone "/" gives "", which every command contains, so
            // all are listed.
            String query = s.subSequence(1, s.length()).toString().toLowerCase(Locale.ROOT);
            for (Map.Entry<GroupTitleItem, List<SlashCommandItem>> group : groups.entrySet()) {
                List<SlashCommandAdapter.AdapterItem> rows = new ArrayList<>();
                for (SlashCommandItem command : group.getValue()) {
                    // Fields are joined by newlines, so the query "ab" matches a command keyed
                    // "Tab", but a query can't span two fields.
                    String text = command.key + "\n" + command.name + "\n" + command.chatName;
                    if (text.toLowerCase(Locale.ROOT).contains(query)) {
                        rows.add(new SlashCommandAdapter.AdapterItem<>(2, command));
                    }
                }
                if (!rows.isEmpty()) {
                    // The first group with a match, found while items is still empty, gets type 5
                    // instead of the type 3 placed before every later group.
                    items.add(new SlashCommandAdapter.AdapterItem<>(items.isEmpty() ? 5 : 3, null));
                    items.add(new SlashCommandAdapter.AdapterItem<>(1, group.getKey()));
                    items.addAll(rows);
                }
            }
            if (!items.isEmpty()) {
                // Added only when some group matched, so with no matches items stays empty.
                items.add(new SlashCommandAdapter.AdapterItem<>(4, null));
            }
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // Sized to what the adapter reports for the new items, so the list fits its rows.
        listView.getLayoutParams().height = adapter.getTotalHeight();
        listView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        listView.requestLayout();
    }

    @Override
    public void onItemClick(View view, SlashCommandAdapter.AdapterItem item) {
        // Only command rows act on a tap; rows whose payload isn't a SlashCommandItem, such as
        // those with a null payload, are ignored, as are all taps before a listener is set.
        if (commandClickListener != null && item.payload instanceof SlashCommandItem) {
            commandClickListener.onCommandClick((SlashCommandItem) item.payload);
        }
    }

    private void load() {
        // A missing resource gives a null stream whose read fails; that and any parse error land
        // in the catch, leaving groups empty or holding the groups parsed so far.
        try (InputStream in = SlashCommandPanel.class.getResourceAsStream("/slash_commands.json")) {
            JSONArray array = JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.size(); i++) {
                JSONObject group = array.getJSONObject(i);
                // Each array element is one group: its own fields make the title and its commands
                // array the rows.
                groups.put(group.toJavaObject(GroupTitleItem.class),
                        group.getJSONArray("commands").toJavaList(SlashCommandItem.class));
            }
        } catch (Exception e) {
            Log.w("SlashCommandPanel", "no slash commands", e);
        }
    }
}
