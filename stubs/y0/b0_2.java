// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class b0_2 {
    public b0_2() {}
}
