// Stand-in for kotlin.coroutines.EmptyCoroutineContext (renamed; the kotlin object is final): an interface whose
// INSTANCE is the kotlin object itself (stored with kstub.Alias).
package coroutines;

public interface EmptyContext extends kotlin.coroutines.CoroutineContext {
    EmptyContext INSTANCE = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static EmptyContext V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        }

        private H() {}
    }
}
