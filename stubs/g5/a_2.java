// Stand-in for Markwon's AbstractMarkwonPlugin under its second renamed name; forwards the hooks
// to the overloads typed by this mapping (V3.c_2 configuration, h5.e_2 theme).
package g5;

public abstract class a_2 extends f5.a_2 {
    @Override
    public void e(U3.c_2 builder) {
        if (builder instanceof V3.c_2) {
            e((V3.c_2) builder);
        }
    }

    @Override
    public void h(e_2 builder) {
        if (builder instanceof h5.e_2) {
            h((h5.e_2) builder);
        }
    }

    public void e(V3.c_2 builder) {
    }

    public void h(h5.e_2 builder) {
    }
}
