package unnamed;

/** Ad positions that the app asks the ads module to refresh. */
public final class AdsPositions {
    /** The account-safety dots on the "me" entry and in the settings. */
    public static final String ACCOUNT_DOT_PRIMARY = "account_dot_primary";
    public static final String ACCOUNT_DOT_SECONDARY = "account_dot_secondary";
}
