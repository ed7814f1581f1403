// Stand-in for a commonmark parser extension (renamed, R8-merged): a = which one (0 = GFM tables,
// else strikethrough).
package s6;

public class b_2 implements r6.a_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
