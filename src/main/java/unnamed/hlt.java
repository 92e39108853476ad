package unnamed;

/** The conference SDK's deferral: the task runs later on the main thread. */
public final class hlt {
    private hlt() {
    }

    public static void b(Runnable task) {
        MainHandler.get().post(task);
    }
}
