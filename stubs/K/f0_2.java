// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class f0_2 {
    public long B;
    public long a;
    public long b;
    public long c;
    public long d;
    public long f;
    public long l_3;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;
    public long s;
    public long w;
    public long y;
    public long z;
    public f0_2() {}
    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource) */
    public static void c(boolean p0, java.lang.Object p1, V.b_2 p2, java.lang.Object p3, boolean p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, n.u_2 p10, java.lang.Object p11, N.p_2 p12, int p13, int p14) { N.Emit.buttonSlots(p12, "FilterChip", p1, p3, true, p2, p5).props.put("selected", p0); }
}
