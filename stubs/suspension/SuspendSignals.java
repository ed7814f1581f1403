// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed).
package suspension;

public interface SuspendSignals {
    SuspendSignals COROUTINE_SUSPENDED = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static SuspendSignals V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
        }

        private H() {}
    }
}
