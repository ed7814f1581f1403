// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class r_2 {
    public static e0.r_2 Inactive = new e0.r_2();
    public r_2() {}
}
