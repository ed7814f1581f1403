// Stand-in for androidx.work.impl.utils.futures.SettableFuture (renamed): hands on to Guava's AbstractFuture;
// value mirrors the settled value (a CancelledState after cancel).
package futures;

public class SettableResult<V> extends com.google.common.util.concurrent.AbstractFuture<V> implements ListenableResult<V> {
    public volatile Object value;

    public static <V> SettableResult<V> create() { return new SettableResult<>(); }

    @Override public boolean set(V v) {
        boolean ok = super.set(v);
        if (ok) value = v;
        return ok;
    }

    @Override public boolean setException(Throwable t) {
        boolean ok = super.setException(t);
        if (ok) value = t;
        return ok;
    }

    @Override public boolean setFuture(com.google.common.util.concurrent.ListenableFuture<? extends V> f) {
        return super.setFuture(f);
    }

    @Override public boolean cancel(boolean mayInterrupt) {
        boolean ok = super.cancel(mayInterrupt);
        if (ok) value = new CancelledState(mayInterrupt, null);
        return ok;
    }
}
