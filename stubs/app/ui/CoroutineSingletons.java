// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed).
package app.ui;

public interface CoroutineSingletons {
    CoroutineSingletons COROUTINE_SUSPENDED = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static CoroutineSingletons V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
        }

        private H() {}
    }
}
