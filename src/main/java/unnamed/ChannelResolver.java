package unnamed;

import android.content.Context;

/** The distribution channel of this build: the setting "app.channel" (empty when unset). */
public class ChannelResolver {

    public static String getChannel(Context context) {
        return System.getProperty("app.channel", "");
    }
}
