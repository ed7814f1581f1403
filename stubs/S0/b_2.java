// Stand-in for a Compose type (renamed); members as its callers use them.
package S0;

public class b_2 {
    public b_2() {}
    public float C(float p0) { return 0; }
    public float q() { return 0; }
    public float v0(int p0) { return 0; }
}
