// Stand-in for a Compose type (renamed); members as its callers use them.
package shading;

public class MessageBuilder {
    public MessageBuilder() {}
    public static java.lang.Object linearGradient(java.lang.Object p0, long p1, long p2, int p3) { return null; }
    public static java.lang.Object radialGradient(kotlin.Pair[] p0, long p1, java.lang.Object p2) { return null; }
}
