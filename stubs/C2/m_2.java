// Stand-in for a Compose type (renamed); members as its callers use them.
package C2;

public class m_2 {
    public m_2() {}
    public void S(float p0, float p1, long p2) { }
}
