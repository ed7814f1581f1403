// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class s0_2 {
    public static N.z_2 a = new N.z_2();
    public s0_2() {}
}
