// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class j_2 {
    public static x0.i_2 b = new x0.i_2();
    public static x0.h_2 d = new x0.h_2();
    public static x0.h_2 e = new x0.h_2();
    public static x0.h_2 f = new x0.h_2();
    public static x0.h_2 g = new x0.h_2();
    public j_2() {}
}
