// Stand-in for material3 ColorSchemeKt (renamed): a = LocalColorScheme (default: the light baseline scheme), c = the
// 20-argument darkColorScheme, f = lightColorScheme$default (arguments where the mask bit is clear).
package K;

public class h0_2 {
    public static N.a1_2 a = new N.a1_2((kotlin.jvm.functions.Function0<K.g0_2>) () -> K.f0_2.scheme(new K.g0_2(), false, -1));
    public h0_2() {}
    public static K.f0_2 c(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, java.lang.Object p16, java.lang.Object p17, java.lang.Object p18, long p19) { return K.f0_2.scheme(new K.g0_2(), true, K.f0_2.GIVEN_20, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, (Long) p16, (Long) p17, (Long) p18, p19); }
    public static K.f0_2 f(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, java.lang.Object p16, java.lang.Object p17, java.lang.Object p18, long p19, long p20, int p21) { return K.f0_2.scheme(new K.g0_2(), false, p21, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, (Long) p16, (Long) p17, (Long) p18, p19, p20); }
}
