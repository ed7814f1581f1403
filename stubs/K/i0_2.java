// Stand-in for material3 ColorSchemeKt under the other renaming map: the same local and builders as K.h0_2.
package K;

public class i0_2 {
    public static N.Y0_2 a = K.h0_2.a;
    public i0_2() {}
    public static K.g0_2 c(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, java.lang.Object p15, java.lang.Object p16, java.lang.Object p17, java.lang.Object p18, java.lang.Object p19) { return K.f0_2.scheme(new K.g0_2(), true, K.f0_2.GIVEN_20, (Long) p0, (Long) p1, (Long) p2, (Long) p3, (Long) p4, (Long) p5, (Long) p6, (Long) p7, (Long) p8, (Long) p9, (Long) p10, (Long) p11, (Long) p12, (Long) p13, (Long) p14, (Long) p15, (Long) p16, (Long) p17, (Long) p18, (Long) p19); }
    public static K.g0_2 f(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, java.lang.Object p15, java.lang.Object p16, java.lang.Object p17, java.lang.Object p18, java.lang.Object p19, java.lang.Object p20, int p21) { return K.f0_2.scheme(new K.g0_2(), false, p21, (Long) p0, (Long) p1, (Long) p2, (Long) p3, (Long) p4, (Long) p5, (Long) p6, (Long) p7, (Long) p8, (Long) p9, (Long) p10, (Long) p11, (Long) p12, (Long) p13, (Long) p14, (Long) p15, (Long) p16, (Long) p17, (Long) p18, (Long) p19, (Long) p20); }
}
