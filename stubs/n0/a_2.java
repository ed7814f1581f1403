// Stand-in for a Compose type (renamed); members as its callers use them.
package n0;

public class a_2 {
    public a_2() {}
}
