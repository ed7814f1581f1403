// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class V2_2 {
    public static java.lang.Object a;
    public V2_2() {}
}
