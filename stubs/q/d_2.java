// Stand-in for a Compose type (renamed); members as its callers use them.
package q;

public class d_2 {
    public d_2() {}
}
