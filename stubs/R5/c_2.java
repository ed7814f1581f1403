// Stand-in for R8-merged anonymous kotlin.sequences Sequence classes (renamed, build B): the same as Q5.c_2;
// kind 3 = sortedWith(comparator).
package R5;

public class c_2 extends Q5.c_2 {
    public c_2(int kind, Object source, Object extra) { super(kind, source, extra); }
}
