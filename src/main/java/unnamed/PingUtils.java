/*
 * Runs a command as a process and scans each line of its output for a loss percentage and an
 * average round trip. It returns both as strings in a PingResult. On any exception it logs the
 * message and returns whatever was found before the failure.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a shell ping and reads its summary: the packet loss and the average round trip.
 */
public final class PingUtils {
    private static final Pattern LOSS = Pattern.compile("([\\d.]+)% packet loss");
    /**
     * Captures the second slash-separated number after "= ", so "= 10.1/20.2/30.3/1.0 ms" yields
     * 20.2.
     */
    private static final Pattern RTT = Pattern.compile("= [\\d.]+/([\\d.]+)/");

    private PingUtils() {
    }

    public static PingResult ping(String command) {
        PingResult result = new PingResult();
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                Matcher loss = LOSS.matcher(line);
                Matcher rtt = RTT.matcher(line);
                // A line that matches loss is not tested for rtt, and a later match of either
                // pattern overwrites an earlier one.
                if (loss.find()) {
                    result.ping = loss.group(1);
                } else if (rtt.find()) {
                    result.rtt = rtt.group(1);
                }
            }
            // Waits for the exit only after the output has ended, and the exit code is not
            // checked.
            process.waitFor();
        } catch (Exception e) {
            LiveLogger.log("PingUtils-ping failed: ", e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    /** The packet loss in percent and the average round trip in milliseconds; null when unknown. */
    public static class PingResult {
        public String ping;
        public String rtt;

        @Override
        public String toString() {
            return "loss=" + ping + "%, rtt=" + rtt + "ms";
        }
    }
}
