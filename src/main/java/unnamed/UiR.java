package unnamed;

/** The shared UI widgets' resource ids, with R's values. */
public final class UiR {

    public static final class dimen {
        public static final int dp6 = R.dimen.dp6;
        public static final int dp8 = R.dimen.dp8;
        public static final int dp14 = R.dimen.dp14;
        public static final int dp36 = R.dimen.dp36;
    }
}
