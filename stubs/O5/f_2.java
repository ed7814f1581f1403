// Stand-in for kotlin.ranges.IntRange (renamed, build A, second name): the same class as O5.h_2.
package O5;

public class f_2 extends h_2 {
    public f_2(int first, int last, int step) { super(first, last, step); }
}
