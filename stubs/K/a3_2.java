// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class a3_2 {
    public a3_2() {}
}
