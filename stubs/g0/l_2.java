// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class l_2 {
    public static g0.l_2 a = new g0.l_2();
    public l_2() {}
}
