// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class SwitchKt {
    public SwitchKt() {}
    /** Switch-like toggle(checked, onClick, modifier, ...) */
    public static void Switch(boolean p0, kotlin.jvm.functions.Function0 p1, java.lang.Object p2, long p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, float p8, float p9, java.lang.Object p10, java.lang.Object p11, app.node.Composer p12, int p13, int p14) { N.Emit.toggle(p12, "Switch", p0, p1, p2); }
}
