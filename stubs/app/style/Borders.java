// Stand-in for a Compose type (renamed); members as its callers use them.
package app.style;

public class Borders {
    public Borders() {}
    public static n.u_2 border(int p0, java.lang.Object p1) { return new n.u_2(); }
}
