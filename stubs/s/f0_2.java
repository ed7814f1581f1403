// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class f0_2 {
    public f0_2() {}
}
