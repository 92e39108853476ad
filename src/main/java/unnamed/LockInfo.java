/*
 * Describes a lock object by its identity hash, as hex with a 0x prefix, and its class name; a
 * null lock leaves both null, which isValid reports as false. Equality and hash use only these two
 * strings, so two LockInfo built from the same object are equal.
 */
package unnamed;

/**
 * A monitor as a thread dump shows it: its identity hash and its class.
 */
public final class LockInfo {
    public final String identity;
    public final String className;

    public LockInfo(Object lock) {
        this.identity = lock == null ? null : "0x" + Integer.toHexString(System.identityHashCode(lock));
        this.className = lock == null ? null : lock.getClass().getName();
    }

    public boolean isValid() {
        return identity != null && className != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LockInfo)) {
            return false;
        }
        LockInfo that = (LockInfo) o;
        return ObjectUtils.objectsEqual(identity, that.identity)
            && ObjectUtils.objectsEqual(className, that.className);
    }

    @Override
    public int hashCode() {
        return 31 * ObjectUtils.hashOf(identity) + ObjectUtils.hashOf(className);
    }

    @Override
    public String toString() {
        return "<" + identity + "> (a " + className + ")";
    }
}
