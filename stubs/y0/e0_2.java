// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class e0_2 {
    public static java.lang.Object d;
    /** LocalDensity: the platform provides the screen density; the stand-in gives a Density by default. */
    public static N.Y0_2 f = new N.Y0_2((kotlin.jvm.functions.Function0<S0.b_2>) S0.b_2::new);
    /** LocalFocusManager: a focus manager for the composer's context (its activity's window). */
    public static java.lang.Object g = (N.Locals.Local) composer -> new e0.g_2(composer.context);
    public static java.lang.Object i;
    public static java.lang.Object j;
    /** LocalLayoutDirection. */
    public static N.Y0_2 l = new N.Y0_2();
    /** LocalSoftwareKeyboardController: a controller for the composer's context (its activity's window). */
    public static java.lang.Object n = (N.Locals.Local) composer -> new y0.C0_2(composer.context);
    public static java.lang.Object p;
    public e0_2() {}
}
