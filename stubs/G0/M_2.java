// Stand-in for androidx.compose.ui.text.TextStyle (renamed).
package G0;

public class M_2 {
    public G0.D_2 a;
    public G0.u_2 b = new G0.u_2();
    public M_2() {}
    /** TextStyle.copy$default(style, color, fontSize, ...): a new style from the given one (this stand-in's styles keep
     *  only their span and paragraph parts, which the changed attributes do not reach). */
    public static G0.M_2 a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, int p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, int p11) {
        G0.M_2 copy = new G0.M_2();
        if (p0 instanceof G0.M_2) { copy.a = ((G0.M_2) p0).a; copy.b = ((G0.M_2) p0).b; }
        return copy;
    }
}
