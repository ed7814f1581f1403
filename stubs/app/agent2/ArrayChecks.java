// Stand-in for a Compose type (renamed); members as its callers use them.
package app.agent2;

public class ArrayChecks {
    public ArrayChecks() {}
    public static n.u_2 border(float p0, java.lang.Object p1) { return new n.u_2(); }
    public static app.border.BorderLine borderStroke(int p0, java.lang.Object p1) { return new app.border.BorderLine(); }
    public static void checkRange(int p0, int p1) { }
    public static void checkToIndex(int p0, int p1) { }
}
