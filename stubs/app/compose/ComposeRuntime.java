// Stand-in for a Compose type (renamed); members as its callers use them.
package app.compose;

public class ComposeRuntime {
    public ComposeRuntime() {}
    public static int updateFlags(int p0) { return N.d_2.X(p0); }
}
