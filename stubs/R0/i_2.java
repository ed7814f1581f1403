// Stand-in for a Compose type (renamed); members as its callers use them.
package R0;

public class i_2 {
    public i_2() {}
    public i_2(int p0) {}
}
