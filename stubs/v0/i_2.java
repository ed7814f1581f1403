// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public class i_2 {
    public static v0.M_2 a = new v0.M_2();
    public static v0.M_2 b = new v0.M_2();
    public i_2() {}
}
