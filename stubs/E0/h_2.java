// Stand-in for a Compose type (renamed); members as its callers use them.
package E0;

public class h_2 {
    public h_2() {}
    public h_2(int p0) {}
}
