// Stand-in for a Compose composition local (renamed): a key read through the composer, whose value, where no
// provider above gives one, is its default (a Function0 factory, or none).
package app.node;

public class CompositionLocalKey implements N.Locals.Local {
    private final Object defaultFactory;
    public CompositionLocalKey() { this(null); }
    public CompositionLocalKey(Object defaultFactory) { this.defaultFactory = defaultFactory; }
    @Override public Object defaultValue(N.p_2 composer) { return N.Locals.callDefault(defaultFactory); }
}
