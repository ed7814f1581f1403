/*
 * Holds two volatile queue references and a listener collection. The registrar constructor fills
 * both queues and an empty list before it registers a ConnectionCallback built on this object. The
 * ListenerSet constructor leaves both queues null.
 */
package app.wear;

import app.listeners.ListenerSet;
import app.queue.QueueBuffer;
import app.tasks.ServiceRegistrar;

import java.util.ArrayList;

public final class ConnectionState
{
    public volatile Object primaryQueue;
    public final Object listeners;
    public volatile Object secondaryQueue;

    public ConnectionState(ServiceRegistrar registrar) {
        QueueBuffer queueA = new QueueBuffer(15);
        QueueBuffer queueB = new QueueBuffer(14);
        this.primaryQueue = queueA;
        this.listeners = new ArrayList();
        this.secondaryQueue = queueB;
        registrar.addListener(new ConnectionCallback(this));
    }

    public ConnectionState(ListenerSet listeners) {
        this.listeners = listeners;
    }
}
