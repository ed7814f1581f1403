// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class V_2 {
    public V_2() {}
}
