// Stand-in for a Compose type (renamed); members as its callers use them.
package E0;

public class c_2 {
    public c_2() {}
    public c_2(int p0, int p1) {}
}
