// Stand-in for a Compose type (renamed); members as its callers use them.
package L0;

public class y_2 {
    public static L0.y_2 f = new L0.y_2();
    public static L0.y_2 n = new L0.y_2();
    public static L0.y_2 o = new L0.y_2();
    public static L0.y_2 p = new L0.y_2();
    public y_2() {}
}
