// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (renamed); a is the real key object.
package z5;

public interface d_2 extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> {
    d_2 a = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static d_2 V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.coroutines.ContinuationInterceptor.Key);
        }

        private H() {}
    }
}
