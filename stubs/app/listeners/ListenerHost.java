// Stand-in for androidx.work ConstraintTracker (renamed): its current state, handed to each listener.
package app.listeners;

public class ListenerHost {
    public volatile Object event;
}
