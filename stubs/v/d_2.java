// Stand-in for androidx.compose.foundation.pager.PagerState (renamed): t = current page state,
// H = page-count provider state, j() = current page, I = its Saver.
package v;

public class d_2 extends E {
    public N.b0_2 H = new N.StateImpl<Object>(null);
    public static B.A_2 I = new B.A_2();
    public N.b0_2 t = new N.StateImpl<Object>(0);
    public d_2() {}
    public d_2(int page, Object pageCount) { t.setValue(page); H.setValue(pageCount); }
    public int j() { return ((Number) t.getValue()).intValue(); }
}
