package app.agent3;

import java.util.Collection;
import java.util.Iterator;

/**
 * Suspension frame for AgentHost.stopAll. It keeps two collections and an iterator position
 * across suspension points.
 */
public final class CollectContinuation extends A5.c_2 {
    public Object savedObject;

    public Object savedObject2;

    public Collection savedCollection;

    public Iterator savedIterator;

    public Collection savedCollection2;

    public Object result;

    public int label;

    public final AgentHost agentHost;

    public CollectContinuation(AgentHost agentHost, y5.c_2 c) {
        super(c);
        this.agentHost = agentHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.agentHost.stopAll(this);
    }
}
