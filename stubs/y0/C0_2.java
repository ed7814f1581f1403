// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class C0_2 {
    public C0_2() {}
}
