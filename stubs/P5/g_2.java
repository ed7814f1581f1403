// Stand-in for kotlin.ranges.IntProgressionIterator (renamed, build B): the same as O5.g_2.
package P5;

public class g_2 extends O5.g_2 {
    public g_2(int first, int last, int step) { super(first, last, step); }
}
