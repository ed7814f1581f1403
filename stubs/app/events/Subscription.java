// Stand-in for a future-backed subscription (renamed): state.value holds CancelledValue once cancelled.
package app.events;

public class Subscription {
    public static final class State { public volatile Object value; }
    public final State state = new State();
}
