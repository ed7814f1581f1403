// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class i0_2 {
    public java.lang.Object o;
    public i0_2() {}
}
