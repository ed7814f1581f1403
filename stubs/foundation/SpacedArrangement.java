// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class SpacedArrangement {
    public SpacedArrangement() {}
    public SpacedArrangement(int p0, boolean p1, java.lang.Object p2) {}
}
