// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class Z_2 {
    public Z_2() {}
}
