// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class o4_2 {
    public static N.Y0_2 a = new N.Y0_2();
    public o4_2() {}
}
