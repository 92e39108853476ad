package unnamed;

/**
 * The live room the user is in, with the state of its views that outlives a screen.
 */
public final class LiveSession {
    public static final Companion Companion = new Companion();

    private final ViewState viewState = new ViewState();

    public ViewState getViewState() {
        return viewState;
    }

    public static final class Companion {
        private final LiveSession instance = new LiveSession();

        public LiveSession getInstance() {
            return instance;
        }
    }

    /** Whether the barrage is shown. */
    public static final class ViewState {
        public final Flag barrageVisible = new Flag(true);
    }

    public static final class Flag {
        private boolean value;

        Flag(boolean value) {
            this.value = value;
        }

        public void update(boolean value) {
            this.value = value;
        }

        public boolean get() {
            return value;
        }
    }
}
