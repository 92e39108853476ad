package unnamed;

/** A value that may be unset (hasValue false). */
public class ValueHolder<T> {
    public boolean hasValue;
    public T value;
}
