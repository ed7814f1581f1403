// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class t_2 {
    public t_2() {}
}
