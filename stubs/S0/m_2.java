// Stand-in for a Compose type (renamed); members as its callers use them.
package S0;

public class m_2 {
    public m_2() {}
    public static float c(java.lang.Object p0) { return 0; }
}
