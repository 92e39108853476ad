package anet.channel.strategy;

/** Stand-in for the network SDK's connection-strategy contract (outside code); no member is called. */
public interface IStrategyInstance {
}
