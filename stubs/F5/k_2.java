// Stand-in for kotlin.io.FileTreeWalk (renamed, build A; the kotlin class is final): (start, direction, onEnter,
// maxDepth), handing on to FilesKt.walk.
package F5;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 implements Sequence<File> {
    private final kotlin.io.FileTreeWalk walk;

    public k_2(File start, FileWalkDirection direction, Function1 onEnter, int maxDepth) {
        kotlin.io.FileTreeWalk w = kotlin.io.FilesKt.walk(start, direction);
        if (onEnter != null) w = w.onEnter(onEnter);
        this.walk = w.maxDepth(maxDepth);
    }

    @Override
    public Iterator<File> iterator() { return walk.iterator(); }
}
