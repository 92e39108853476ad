package unnamed;

import anet.channel.strategy.IStrategyInstance;

/** The app's connection strategy for the network SDK; the SDK calls none of its members here. */
public class StrategyInstanceImpl implements IStrategyInstance {
}
