// Stand-in for a Compose type (renamed); members as its callers use them.
package W0;

public class b_2 {
    public static W0.b_2 d = new W0.b_2();
    public b_2() {}
}
