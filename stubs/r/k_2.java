// Stand-in for a Compose type (renamed); members as its callers use them.
package r;

public class k_2 {
    public k_2() {}
}
