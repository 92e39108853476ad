package unnamed;

import android.content.Context;

/** The app's running environment that a capture is taken in: the app's context. */
public class AppEnv {

    public final Context context;

    private AppEnv(Context context) {
        this.context = context;
    }

    public static AppEnv current() {
        return new AppEnv(AppContextHolder.getInstance().getContext());
    }
}
