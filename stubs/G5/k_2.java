// Stand-in for kotlin.io.FileTreeWalk (renamed, build B): the same as F5.k_2.
package G5;

public class k_2 extends F5.k_2 {
    public k_2(java.io.File start, l_2 direction, kotlin.jvm.functions.Function1 onEnter, int maxDepth) {
        super(start, direction.real, onEnter, maxDepth);
    }
}
