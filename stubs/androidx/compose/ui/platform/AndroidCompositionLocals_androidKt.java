// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.ui.platform;

public class AndroidCompositionLocals_androidKt {
    public static java.lang.Object a;
    public static runtime.StaticLocal b = new runtime.StaticLocal();
    public static java.lang.Object f;
    public AndroidCompositionLocals_androidKt() {}
}
