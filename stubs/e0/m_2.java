// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class m_2 {
    public m_2() {}
}
