// Stand-in for kotlin.collections.EmptyMap (renamed).
package collections;

public interface EmptyMapping extends java.util.Map, java.io.Serializable {
    EmptyMapping a = H.V;
    EmptyMapping INSTANCE = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static EmptyMapping V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.collections.MapsKt.emptyMap());
        }

        private H() {}
    }
}
