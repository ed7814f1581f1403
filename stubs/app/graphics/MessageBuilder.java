// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class MessageBuilder {
    public MessageBuilder() {}
    /** A radial gradient brush (the renderer draws nothing). */
    public static java.lang.Object radialGradient(java.lang.Object p0, java.lang.Object p1, float p2) { return new app.graphics.I(); }
}
