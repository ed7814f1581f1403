// Stand-in for a Compose type (renamed); members as its callers use them.
package L0;

public class r_2 extends o_2 {
    public r_2() {}
    public r_2(java.lang.Object p0) {}
}
