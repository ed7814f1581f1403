// Stand-in for a Compose type (renamed); members as its callers use them.
package Z1;

public class B_2 {
    public B_2() {}
    public static void a(boolean p0, java.lang.Object p1, N.p_2 p2, int p3) { }
    /** Serialization part: b = kotlinx.serialization.json.Json { builderAction } (see json.JsonCodec.Json). */
    public static k6.p_2 b(kotlin.jvm.functions.Function1 builderAction) { return json.JsonCodec.Json(builderAction); }
    public static Z1.B_2 f(r.k_2 p0, N.p_2 p1, int p2) { return null; }
    public static Z.n_2 u(Z.q_2 p0, int p1, y.d_2 p2, long p3, long p4, int p5) { return Z.n_2.with(p0, null); }
}
