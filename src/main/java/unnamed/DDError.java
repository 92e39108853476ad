package unnamed;

/**
 * An error that a conference SDK callback reports: a code and its reason.
 */
public class DDError {
    public final String code;
    public final String reason;

    public DDError(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public static DDError create(String reason) {
        return new DDError(null, reason);
    }

    @Override
    public String toString() {
        return "DDError(" + code + ", " + reason + ")";
    }
}
