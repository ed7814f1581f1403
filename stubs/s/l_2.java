// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class l_2 {
    public l_2() {}
    public l_2(int p0, int p1) {}
}
