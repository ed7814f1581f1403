// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (renamed): built with a default factory;
// a(value) = provides(value).
package N;

public class a1_2 extends Y0_2 {
    public a1_2() { this(null); }
    public a1_2(Object defaultFactory) { super(defaultFactory); }
    // a(value) = provides(value), as Y0_2 does it.
}
