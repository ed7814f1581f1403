// Stand-in for a Compose type (renamed); members as its callers use them.
package S0;

public class e_2 {
    public float a;
    public e_2() {}
    public e_2(float p0) {}
    public int compareTo(java.lang.Object p0) { return 0; }
}
