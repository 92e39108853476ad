package com.alibaba.android.mozisdk.conf;

/** A command from the host or a peer to the user: its type, commander, content and media time. */
public class ConfCommand {

    /** The command types, by the server's value. */
    public enum CommandType {
        MUTE_MIC(1),
        UNMUTE_MIC(2),
        CLOSE_CAMERA(3),
        OPEN_CAMERA(4);

        private final int mServerType;

        CommandType(int serverType) {
            mServerType = serverType;
        }

        /** Null for an unknown or missing value. */
        public static CommandType fromServerType(Integer serverType) {
            if (serverType != null) {
                for (CommandType type : values()) {
                    if (type.mServerType == serverType) {
                        return type;
                    }
                }
            }
            return null;
        }
    }

    public final CommandType a;
    /** The commander. */
    public ConfMember c;
    /** The content. */
    public String d;
    /** When the commander's media status last changed. */
    public long e;

    public ConfCommand(CommandType type) {
        a = type;
    }
}
