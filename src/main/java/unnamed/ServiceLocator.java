package unnamed;

import com.selrovel.idl.client.RpcClient;

/**
 * Hands out the client of an RPC service interface; both names give the same client.
 */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static <T> T get(Class<T> service) {
        return RpcClient.get(service);
    }

    public static <T> T getService(Class<T> service) {
        return RpcClient.get(service);
    }
}
