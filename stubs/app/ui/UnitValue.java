// Stand-in for kotlin.Unit (renamed).
package app.ui;

public interface UnitValue {
    UnitValue INSTANCE = H.V;
    UnitValue a = H.V;

    /** Holds the kotlin object under this interface's type. */
    final class H {
        public static UnitValue V;

        static {
            kstub.Alias.store(H.class, "V", kotlin.Unit.INSTANCE);
        }

        private H() {}
    }
}
