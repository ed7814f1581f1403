// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class B0_2 {
    public B0_2() {}
}
