// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: a = LocalConfiguration,
// b = LocalContext, f = LocalView (N.PlatformLocal gives their defaults).
package androidx.compose.ui.platform;

public class AndroidCompositionLocals_androidKt {
    public static java.lang.Object a = new N.PlatformLocal(N.PlatformLocal.CONFIGURATION);
    public static runtime.StaticLocal b = new N.PlatformLocal(N.PlatformLocal.CONTEXT);
    public static java.lang.Object f = new N.PlatformLocal(N.PlatformLocal.VIEW);
    public AndroidCompositionLocals_androidKt() {}
}
