// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class m_2 {
    public m_2() {}
    public m_2(float p0, float p1) {}
}
