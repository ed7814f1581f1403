// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class k_2 {
    public static x0.k_2 m_3 = new x0.k_2();
    public k_2() {}
}
