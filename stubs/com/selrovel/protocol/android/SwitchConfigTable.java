package com.selrovel.protocol.android;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the long-link runtime's per-path switch config (outside code): a JSON object that
 * maps each path to its settings, of which the timeout in ms ("timeout") is read.
 */
public class SwitchConfigTable {
    public static final Parser parser = new Parser();

    private long timeout = -1L;

    public static class Parser {
        public Map<String, SwitchConfigTable> parse(String raw) {
            Map<String, SwitchConfigTable> tables = new HashMap<>();
            JSONObject json = JSON.parseObject(raw);
            for (String key : json.keySet()) {
                SwitchConfigTable table = new SwitchConfigTable();
                JSONObject entry = json.getJSONObject(key);
                if (entry != null && entry.containsKey("timeout")) {
                    table.timeout = entry.getLongValue("timeout");
                }
                tables.put(key, table);
            }
            return tables;
        }

        public boolean containsKey(Map<String, SwitchConfigTable> tables, String key) {
            return tables.containsKey(key);
        }

        /**
         * -1 when the path has no timeout.
         */
        public long getTimeout(Map<String, SwitchConfigTable> tables, String key) {
            SwitchConfigTable table = tables.get(key);
            return table == null ? -1L : table.timeout;
        }
    }
}
