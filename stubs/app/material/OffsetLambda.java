// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class OffsetLambda {
    public OffsetLambda() {}
    public OffsetLambda(int p0, java.lang.Object p1) {}
}
