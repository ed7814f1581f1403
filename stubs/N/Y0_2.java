// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (renamed): built with a default factory;
// a(value) = provides(value).
package N;

public class Y0_2 extends app.node.ProvidableCompositionLocal implements Locals.Local {
    private final Object defaultFactory;
    public Y0_2() { this(null); }
    public Y0_2(Object defaultFactory) { this.defaultFactory = defaultFactory; }
    public r0_2 a(Object value) { return new r0_2(this, value); }
    @Override public Object defaultValue(p_2 composer) { return Locals.callDefault(defaultFactory); }

}
