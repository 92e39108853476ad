package unnamed;

/**
 * Whether a live is being started, so that a second start waits for the first.
 */
public final class LiveStateHolder {
    public static final LiveStateHolder.Holder instance = new Holder();

    private volatile boolean starting;

    public void setStarting(boolean starting) {
        this.starting = starting;
    }

    public boolean isStarting() {
        return starting;
    }

    public static final class Holder {
        private final LiveStateHolder state = new LiveStateHolder();

        public LiveStateHolder get() {
            return state;
        }
    }
}
