// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public class Y_2 {
    public Y_2() {}
    public static v0.Y_2 g(v0.r_2 p0) { return null; }
}
