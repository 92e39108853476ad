package unnamed;

import java.util.UUID;

/**
 * Makes the ids that tie a feed's pages to one request.
 */
public final class RequestIdGenerator {
    private static final RequestIdGenerator INSTANCE = new RequestIdGenerator();

    public static RequestIdGenerator getInstance() {
        return INSTANCE;
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }
}
