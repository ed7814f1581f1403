// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class g_2 {
    public g_2() {}
}
