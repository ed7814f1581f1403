// Stand-in for kotlin.collections.EmptyList (renamed).
package u5;

public interface u_2 extends java.util.List, java.io.Serializable, java.util.RandomAccess {
    u_2 a = H.V;
    u_2 INSTANCE = H.V;
    u_2 EMPTY = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static u_2 V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.collections.CollectionsKt.emptyList());
        }

        private H() {}
    }
}
