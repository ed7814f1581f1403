// Stand-in for a Compose type (renamed); members as its callers use them.
package k0;

public class b_2 {
    public b_2() {}
}
