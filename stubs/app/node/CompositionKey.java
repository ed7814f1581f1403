// Stand-in for androidx.compose.runtime.CompositionLocal (invented name): a key whose value, where no provider
// above gives one, is its default (a Function0 factory, as staticCompositionLocalOf { ... } takes). N.Y0_2 extends it.
package app.node;

public class CompositionKey implements N.Locals.Local {
    private final Object defaultFactory;
    public CompositionKey() { this(null); }
    public CompositionKey(Object defaultFactory) { this.defaultFactory = defaultFactory; }
    @Override public Object defaultValue(N.p_2 composer) {
        return defaultFactory instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke() : defaultFactory;
    }
}
