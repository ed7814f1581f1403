// Stand-in for kotlin.Unit (renamed).
package lang;

public interface Unit {
    Unit INSTANCE = H.V;
    Unit a = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static Unit V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.Unit.INSTANCE);
        }

        private H() {}
    }
}
