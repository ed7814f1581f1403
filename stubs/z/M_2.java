// Stand-in for a Compose type (renamed); members as its callers use them.
package z;

public class M_2 {
    public static z.M_2 SelectionEnd = new z.M_2();
    public static z.M_2 SelectionStart = new z.M_2();
    public M_2() {}
}
