// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class b_2 {
    public int a;
    public b_2() {}
}
