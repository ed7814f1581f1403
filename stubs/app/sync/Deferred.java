// Stand-in for a deferred supplier future (renamed): state.value holds CancelledValue once cancelled.
package app.sync;

import java.util.function.Supplier;

@SuppressWarnings("rawtypes")
public class Deferred {
    public static final class State { public volatile Object value; }
    public final State state = new State();
    public final Supplier supplier;
    public Deferred(Supplier supplier) { this.supplier = supplier; }
}
