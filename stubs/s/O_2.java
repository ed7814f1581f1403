// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class O_2 {
    public O_2() {}
    public O_2(int p0, int p1) {}
}
