// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class U_2 {
    public java.lang.Object s;
    public static java.lang.Object t;
    public U_2() {}
    public U_2(android.view.Choreographer p0, android.os.Handler p1) {}
}
