// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class D_2 {
    public D_2() {}
}
