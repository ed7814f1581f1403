// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class l0_2 {
    public l0_2() {}
}
