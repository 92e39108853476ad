package unnamed;

import java.util.Objects;

/**
 * Tells one floating live session from another: the live and the chat it is shown for.
 */
public final class SessionKey {

    final String uuid;

    final String convId;

    public SessionKey(String uuid, String convId) {
        this.uuid = uuid;
        this.convId = convId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SessionKey && Objects.equals(uuid, ((SessionKey) o).uuid)
                && Objects.equals(convId, ((SessionKey) o).convId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, convId);
    }
}
