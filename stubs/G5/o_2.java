// Stand-in for R8-merged anonymous kotlin Sequence classes (renamed, build B): the same as F5.o_2.
package G5;

public class o_2 extends F5.o_2 {
    public o_2(Object source, int kind) { super(source, kind); }
}
