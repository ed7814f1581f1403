// Stand-in for a Compose type (renamed); members as its callers use them.
package n;

public class v0_2 {
    public v0_2() {}
}
