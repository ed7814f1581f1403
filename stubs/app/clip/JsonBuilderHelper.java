// Stand-in for a Compose type (renamed); members as its callers use them.
package app.clip;

public class JsonBuilderHelper {
    public JsonBuilderHelper() {}
    public static java.lang.Object clip(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
