package com.selrovel.protocol.push;

import com.selrovel.protocol.android.agent.Agent;

/**
 * Stand-in for the long-link runtime's push dispatch (outside code): the agent that pushes are
 * answered through.
 */
public class PushDispatch {
    private static volatile Agent sAgent;

    public static void setAgent(Agent agent) {
        sAgent = agent;
    }
}
