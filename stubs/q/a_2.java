// Stand-in for a Compose type (renamed); members as its callers use them.
package q;

public class a_2 {
    public a_2() {}
}
