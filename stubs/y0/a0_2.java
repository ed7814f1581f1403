// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class a0_2 {
    public a0_2() {}
}
