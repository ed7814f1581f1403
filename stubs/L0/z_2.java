// Stand-in for a Compose type (renamed); members as its callers use them.
package L0;

public class z_2 {
    public static L0.z_2 e = new L0.z_2();
    public static L0.z_2 f = new L0.z_2();
    public static L0.z_2 n = new L0.z_2();
    public static L0.z_2 o = new L0.z_2();
    public z_2() {}
}
