// Stand-in for androidx.concurrent.futures AbstractResolvableFuture's statics (renamed): NULL marks a null
// result; HELPER sets a future's value once; complete wakes its waiters. Futures are anything with a
// volatile "value" field (found by reflection) or a Resolvable.
package app.concurrent;

public final class FutureState {
    private FutureState() {}

    public static final Object NULL = new Object();

    /** What a future offers when it is not reached through its "value" field. */
    public interface Resolvable {
        boolean casValue(Object expect, Object update);
        void complete();
    }

    public static final Helper HELPER = new Helper();

    public static final class Helper {
        public boolean casValue(Object future, Object expect, Object update) {
            if (future instanceof Resolvable) return ((Resolvable) future).casValue(expect, update);
            synchronized (future) {
                try {
                    java.lang.reflect.Field f = field(future.getClass());
                    if (f.get(future) != expect) return false;
                    f.set(future, update);
                    return true;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static java.lang.reflect.Field field(Class<?> c) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                java.lang.reflect.Field f = k.getDeclaredField("value");
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException("value");
    }

    /** Wakes threads waiting on the future (they wait on its monitor). */
    public static void complete(Object future) {
        if (future instanceof Resolvable) { ((Resolvable) future).complete(); return; }
        synchronized (future) { future.notifyAll(); }
    }
}
