// Stand-in for a Compose type (renamed); members as its callers use them.
package q;

public class g_2 {
    public g_2() {}
}
