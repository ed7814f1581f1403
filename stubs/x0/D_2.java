// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class D_2 {
    public static x0.D_2 S = new x0.D_2();
    public D_2() {}
}
