// Stand-in for kotlin.ranges.IntProgressionIterator (renamed, build A; the kotlin class is internal final):
// c = hasNext, a() = nextInt. P5.g_2 is the same class of build B.
package O5;

import java.util.NoSuchElementException;

public class g_2 extends kotlin.collections.IntIterator {
    public final int b;
    private final int finalElement;
    public boolean c;
    private int next;

    public g_2(int first, int last, int step) {
        this.b = step;
        this.finalElement = last;
        this.c = step > 0 ? first <= last : first >= last;
        this.next = c ? first : last;
    }

    /** nextInt */
    public int a() { return nextInt(); }

    @Override
    public boolean hasNext() { return c; }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!c) throw new NoSuchElementException();
            c = false;
        } else {
            next += b;
        }
        return value;
    }
}
