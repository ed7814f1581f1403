// Stand-in for kotlin.ranges.IntRange / IntProgression (renamed, build B): the same class as O5.h_2.
package P5;

public class f_2 extends O5.f_2 {
    public f_2(int first, int last, int step) { super(first, last, step); }

    @Override public g_2 iterator() { return new g_2(getFirst(), getLast(), getStep()); }
}
