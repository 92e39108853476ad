package unnamed;

/**
 * An error of a live call: its code and reason.
 */
public class DDError {
    public String code;
    public String reason;
}
