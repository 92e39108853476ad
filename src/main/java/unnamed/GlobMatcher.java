package unnamed;

import java.util.regex.Pattern;

/**
 * Matches a URL against a glob: '*' stands for any run of characters, '?' for one; all else is
 * literal.
 */
public final class GlobMatcher {

    public static boolean matches(String text, String glob) {
        if (text == null || glob == null) {
            return false;
        }
        StringBuilder regex = new StringBuilder();
        int start = 0;
        for (int i = 0; i < glob.length(); i++) {
            char c = glob.charAt(i);
            if (c == '*' || c == '?') {
                regex.append(Pattern.quote(glob.substring(start, i))).append(c == '*' ? ".*" : ".");
                start = i + 1;
            }
        }
        regex.append(Pattern.quote(glob.substring(start)));
        return Pattern.matches(regex.toString(), text);
    }
}
