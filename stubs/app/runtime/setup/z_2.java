// Stand-in for kotlin.Unit (renamed).
package app.runtime.setup;

public interface z_2 {
    z_2 a = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static z_2 V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.Unit.INSTANCE);
        }

        private H() {}
    }
}
