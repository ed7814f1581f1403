// Stand-in for androidx.compose.foundation.pager.PagerState under a second renamed name (v.d_2 extends it).
package v;

public class E {
    public E() {}
    public int j() { return 0; }
}
