// Stand-in for a Compose type (renamed); members as its callers use them.
// a.b = SegmentedButtonDefaults.Icon(active, activeContent, inactiveContent).
package K;

public class J2_2 {
    public static K.J2_2 a = new K.J2_2();
    public J2_2() {}

    /**
     * SegmentedButtonDefaults.Icon: the active content (by default bit 2, a check mark) while active,
     * else the inactive content when given.
     */
    @SuppressWarnings("unchecked")
    public void b(boolean active, Object activeContent, Object inactiveContent, N.p_2 composer, int changed, int defaults) {
        if (active) {
            if (activeContent != null && (defaults & 2) == 0) {
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) activeContent).invoke(composer, Integer.valueOf(0));
            } else {
                N.Emit.leaf(composer, "Icon", "Check", null);
            }
        } else if (inactiveContent != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) inactiveContent).invoke(composer, Integer.valueOf(0));
        }
    }
}
