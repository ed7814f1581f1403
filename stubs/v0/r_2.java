// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public class r_2 {
    public r_2() {}
    public long V(long p0) { return 0; }
}
