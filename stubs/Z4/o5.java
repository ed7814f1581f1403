// Stand-in for a Compose type (renamed); members as its callers use them.
package Z4;

public class o5 {
    public o5() {}
    /** Json { builderAction } (kotlinx.serialization.json.JsonKt.Json), under the l6 renaming. */
    public static l6.p_2 D(java.lang.Object builderAction) { return new l6.p_2(json.JsonCodec.Json((kotlin.jvm.functions.Function1) builderAction).real); }
    public static Z.n_2 I(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static java.util.List T(java.lang.Object p0) { return null; }
}
