// Stand-in for androidx.compose.foundation.lazy.LazyListState (renamed): g = layoutInfo (its item count is set by
// the LazyColumn/LazyRow stand-in), j = requestScrollToItem(index, offset) (moves firstIndex; nothing is laid out).
package t;

public class w_2 {
    public java.lang.Object d;
    /** i = the scroll position; its b()/c() give the first visible item's index (two maps). */
    public final Position i = new Position();
    public w_2() {}
    /** c()/d() = firstVisibleItemScrollOffset (two maps). */
    public java.lang.Object c() { return Integer.valueOf(firstOffset); }
    public java.lang.Object d() { return Integer.valueOf(firstOffset); }
    public final class Position {
        public java.lang.Object b() { return Integer.valueOf(firstIndex); }
        public java.lang.Object c() { return Integer.valueOf(firstIndex); }
    }
    private final t.o_2 info = new t.o_2();
    public int firstIndex, firstOffset;
    public t.o_2 g() { return info; }
    public void j(int p0, int p1) {
        if (p0 != firstIndex || p1 != firstOffset) { firstIndex = p0; firstOffset = p1; N.Frames.requestFrame(); }
    }
}
