// Stand-in for Coil's LocalPlatformContext (renamed): a composition local whose default is the composer's Context.
package o2;

public final class y_2 implements N.Locals.Local {
    public static final y_2 a = new y_2();
    @Override public Object defaultValue(N.p_2 composer) { return composer == null ? null : composer.context; }
}
