// Stand-in for a Compose type (renamed): the software keyboard controller, also named y0.B0_2.
package y0;

public class C0_2 extends B0_2 {
    public C0_2() {}
    public C0_2(android.content.Context context) { super(context); }
}
