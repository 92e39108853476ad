package unnamed;

/** Shows a toast from the main thread. */
public class AppVersionToastTask implements Runnable {
    private final String text;

    public AppVersionToastTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        AppVersionHelper.showToast(text);
    }
}
