package com.alibaba.wukong;

import android.content.Context;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Command;
import unnamed.CommandListener;

/**
 * Stand-in for the IM SDK's command channel (outside code): listeners register by command name,
 * and a command that the server sends (dispatch) reaches each listener of its name.
 */
public class WKManager {
    private static final List<CommandListener> sListeners = new CopyOnWriteArrayList<>();

    /**
     * A listener registers once: registering another of the same class replaces it.
     */
    public static synchronized void registerListener(CommandListener listener) {
        for (CommandListener registered : sListeners) {
            if (registered.getClass() == listener.getClass()) {
                sListeners.remove(registered);
            }
        }
        sListeners.add(listener);
    }

    public static void dispatch(String name, String value) {
        Command command = new Command();
        command.value = value;
        for (CommandListener listener : sListeners) {
            if (listener.command.equals(name)) {
                listener.onReceived(command);
            }
        }
    }

    /** This device's id: the setting "device.id", else the Android id. */
    public static String getDeviceId(Context context) {
        String id = System.getProperty("device.id");
        return id != null ? id : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
