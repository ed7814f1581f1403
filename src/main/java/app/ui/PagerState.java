package app.ui;

/**
 * The page a pager of the welcome shows: page holds the index of the current page, pageCount how many
 * pages it has. The action buttons move page on by one.
 */
public final class PagerState {
    public final N.c0_2 page;
    public final int pageCount;

    public PagerState(N.c0_2 page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }
}
