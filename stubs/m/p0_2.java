// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class p0_2 {
    public p0_2() {}
}
