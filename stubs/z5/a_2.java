// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed).
package z5;

public interface a_2 {
    a_2 COROUTINE_SUSPENDED = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static a_2 V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
        }

        private H() {}
    }
}
