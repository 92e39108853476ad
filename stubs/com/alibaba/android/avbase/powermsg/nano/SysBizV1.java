/*
 * Stand-in for the PowerMsg SDK's system business messages (outside code): the summary a room
 * pushes, counters by name, as written by toBytes (a count, then name and value pairs).
 */
package com.alibaba.android.avbase.powermsg.nano;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SysBizV1 {

    private SysBizV1() {
    }

    public static final class Summary {
        public Map<String, Long> mPayloadData = new HashMap<>();

        public static Summary fromBytes(byte[] data) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            Summary summary = new Summary();
            for (int n = in.readInt(); n > 0; n--) {
                summary.mPayloadData.put(in.readUTF(), in.readLong());
            }
            return summary;
        }

        public byte[] toBytes() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(mPayloadData.size());
            for (Map.Entry<String, Long> entry : mPayloadData.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeLong(entry.getValue());
            }
            return bytes.toByteArray();
        }
    }
}
