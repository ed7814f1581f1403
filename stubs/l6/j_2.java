// Stand-in (renamed) for the receiver of kotlinx.serialization's R8-merged element-marker lambda: b holds the flag the
// lambda computes (element not optional and its descriptor nullable).
package l6;

public class j_2 {
    public boolean b;
}
