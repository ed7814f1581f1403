// Stand-in for kotlin.collections.EmptySet (renamed).
package collections;

public interface EmptySetKt extends java.util.Set, java.io.Serializable {
    EmptySetKt a = H.V;
    EmptySetKt INSTANCE = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static EmptySetKt V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.collections.SetsKt.emptySet());
        }

        private H() {}
    }
}
