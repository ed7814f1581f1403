// Stand-in for kotlin.collections.EmptyList (renamed).
package app.collection;

public interface EmptyList extends java.util.List, java.io.Serializable, java.util.RandomAccess {
    EmptyList a = H.V;
    EmptyList INSTANCE = H.V;
    EmptyList EMPTY = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static EmptyList V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.collections.CollectionsKt.emptyList());
        }

        private H() {}
    }
}
