// Stand-in for a Compose type (renamed); members as its callers use them.
package z;

public class W_2 {
    public W_2() {}
    public static java.util.List m(java.util.ArrayList p0, kotlin.jvm.functions.Function0 p1) { return null; }
}
