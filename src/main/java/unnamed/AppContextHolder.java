package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/**
 * Holds the app's context, the signed-in user and the shared services. The Application sets it
 * at launch; the user's id is the setting "app.uid" (a system property, 0 when unset).
 */
public class AppContextHolder {

    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public final UserContext userContext = new UserContext();
    public final UserContext userManager = userContext;
    public final Services services = new Services();
    public final AppEnvironment appEnvironment = new AppEnvironment();
    private Application mApplication;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public static AppContextHolder get() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }

    public Context getContext() {
        return mApplication;
    }

    /** The signed-in user. */
    public static class UserContext {
        public long getCurrentUid() {
            return Long.getLong("app.uid", 0L);
        }
    }

    /** Shared service objects. */
    public static class Services {
        private final Gson mGson = new Gson();

        public Gson getGson() {
            return mGson;
        }
    }

    /** What the app tells servers about itself. */
    public static class AppEnvironment {
        public String getWKUserAgent() {
            return "Android/" + android.os.Build.VERSION.RELEASE + " App/" + ActivityChecker.getVersionName(null);
        }
    }
}
