// Stand-in for kotlin.collections.EmptySet (renamed).
package u5;

public interface w_2 extends java.util.Set, java.io.Serializable {
    w_2 a = H.V;
    w_2 INSTANCE = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static w_2 V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.collections.SetsKt.emptySet());
        }

        private H() {}
    }
}
