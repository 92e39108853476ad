package unnamed;

/** Result callback of a space (cloud files) or login step: the result, or an error code and reason. */
public interface SpaceResultCallback<T> {

    void onSuccess(T result);

    void onException(String code, String reason);
}
