// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public class M_2 {
    public M_2() {}
}
