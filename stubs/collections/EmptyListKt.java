// Stand-in for kotlin.collections.EmptyList (renamed).
package collections;

public interface EmptyListKt extends java.util.List, java.io.Serializable, java.util.RandomAccess {
    EmptyListKt a = H.V;
    EmptyListKt INSTANCE = H.V;
    EmptyListKt EMPTY = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static EmptyListKt V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.collections.CollectionsKt.emptyList());
        }

        private H() {}
    }
}
