// Stand-in for a Compose pager helper (renamed): a = default value; instances are the
// rememberPagerState factory (initial page, offset, page-count provider) -> PagerState.
package v;

public class I implements I5.a_2 {
    public static float a;
    private final int page;
    private final Object pageCount;
    public I() { this(0, 0.0F, null); }
    public I(int p0, float p1, java.lang.Object p2) { this.page = p0; this.pageCount = p2; }
    @Override public Object invoke() { return new d_2(page, pageCount); }
}
