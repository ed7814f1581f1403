// Stand-in for kotlin.io.FileWalkDirection (renamed, build B; the kotlin enum is final).
package G5;

public enum l_2 {
    TOP_DOWN(kotlin.io.FileWalkDirection.TOP_DOWN),
    BOTTOM_UP(kotlin.io.FileWalkDirection.BOTTOM_UP);

    public final kotlin.io.FileWalkDirection real;

    l_2(kotlin.io.FileWalkDirection real) { this.real = real; }
}
