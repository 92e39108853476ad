package unnamed;

/** Tells the kinds of calendar instances apart by their business id. */
public final class AlertChecker {
    static final String JOURNAL = "journal";
    static final String REMIND = "remind";

    public static boolean isJournal(CalendarInstance instance) {
        return instance != null && instance.bizId != null && instance.bizId.startsWith(JOURNAL);
    }

    public static boolean isRemind(CalendarInstance instance) {
        return instance != null && instance.bizId != null && instance.bizId.startsWith(REMIND);
    }
}
