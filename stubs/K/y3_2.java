// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class y3_2 {
    public y3_2() {}
}
