// Stand-in for kotlin.collections.EmptyMap (renamed).
package v5;

public interface v_2 extends java.util.Map, java.io.Serializable {
    v_2 a = H.V;
    v_2 INSTANCE = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static v_2 V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.collections.MapsKt.emptyMap());
        }

        private H() {}
    }
}
