/*
 * Lazily creates one shared IStrategyInstance with double-checked locking; the volatile field lets
 * other threads see a fully built instance.
 */
package unnamed;

import anet.channel.strategy.IStrategyInstance;

public class StrategyInstanceHolder {
    private static volatile IStrategyInstance instance;

    private StrategyInstanceHolder() {
    }

    public static IStrategyInstance getInstance() {
        // The unlocked check skips synchronization once the instance exists.
        if (instance == null) {
            synchronized (StrategyInstanceHolder.class) {
                if (instance == null) {
                    instance = new StrategyInstanceImpl();
                }
            }
        }
        return instance;
    }
}
