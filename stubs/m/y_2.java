// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class y_2 {
    public y_2() {}
}
