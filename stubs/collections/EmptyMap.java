// Stand-in for kotlin.collections.EmptyMap (renamed).
package collections;

public interface EmptyMap extends java.util.Map, java.io.Serializable {
    EmptyMap a = H.V;
    EmptyMap INSTANCE = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static EmptyMap V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.collections.MapsKt.emptyMap());
        }

        private H() {}
    }
}
