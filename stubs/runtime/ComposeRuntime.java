// Stand-in for a Compose type (renamed); members as its callers use them.
package runtime;

public class ComposeRuntime {
    public ComposeRuntime() {}
    public static void fail(java.lang.Object p0) { }
}
