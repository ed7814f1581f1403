// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (renamed): built with a default factory;
// a(value) = provides(value).
package N;

public class z_2 extends Y0_2 implements Locals.Local {
    public z_2() { this(null); }
    public z_2(Object defaultFactory) { super(defaultFactory); }

}
