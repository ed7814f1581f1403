// Stand-in for a Compose type (renamed); members as its callers use them.
package L0;

public class o_2 {
    public o_2() {}
}
