package unnamed;

import okhttp3.OkHttpClient;

/** The app's OkHttp client builder, whose build the network monitor hooks to add its interceptor. */
public class OkHttpBuilderCompat {

    public static class Builder {
        public final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        public OkHttpClient build() {
            return okHttpBuilder.build();
        }
    }
}
