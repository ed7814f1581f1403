// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class O2_2 {
    public O2_2() {}
    /** SingleChoiceSegmentedButtonRow(modifier, space, content) */
    public static void b(java.lang.Object p0, float p1, java.lang.Object p2, N.p_2 p3, int p4) { N.Emit.container(p3, "SegmentedButtonRow", null, p0, null, p2); }
}
