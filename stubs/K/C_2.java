// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class C_2 {
    public C_2() {}
}
