// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.Completer (renamed): sets the pending
// future's value, failure or cancellation once.
package app.concurrent;

public class ResultCompleter {
    /** A failed result, as AbstractResolvableFuture.Failure. */
    public static final class Failure {
        public final Throwable exception;
        public Failure(Throwable exception) { this.exception = exception; }
    }

    public Object pending;
    public Object tag;

    public ResultCompleter(Object pending) { this.pending = pending; }

    public boolean set(Object value) { return resolve(value == null ? FutureState.NULL : value); }
    public boolean fail(Throwable t) { return resolve(new Failure(t)); }

    private boolean resolve(Object v) {
        Object p = pending;
        if (p == null) return false;
        boolean ok = FutureState.HELPER.casValue(p, null, v);
        if (ok) { FutureState.complete(p); pending = null; }
        return ok;
    }
}
