// Stand-in for kotlin.coroutines.EmptyCoroutineContext (renamed); a is the real object.
package y5;

public interface i_2 extends h_2 {
    i_2 a = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static i_2 V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        }

        private H() {}
    }
}
